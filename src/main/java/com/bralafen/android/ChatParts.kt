package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.WorkTask

// The chat screen's store actions under the names it calls them by, and the Kotlin names of its
// parts whose bodies stand in the decompiled Java (WorkRowsKt, CrashReports).

/** Opens a voice call with [botId] in the store's current generation. */
internal fun AppStore.startVoice(botId: String) = startVoice(state.value.generation, this, botId)

/** Interrupts the call's voice while it speaks. */
internal fun AppStore.interruptVoice() = interruptVoiceAction(this)()

/** Connects again and waits until the link has settled (the chat's pull to refresh). */
internal suspend fun refreshConnection(store: AppStore) {
    store.reconnect()
    refreshConnectionState(store)
}

@JvmName("refreshConnectionOf")
internal suspend fun AppStore.refreshConnection() = refreshConnectionStep(this)

/** Opens the computer's screen, following [bot] while it operates the computer. */
// The first commit's MenuActionLambda kind 2.
internal fun AppStore.toggleComputer(bot: Bot, operating: Boolean) { unnamed.MenuActionLambda(this, bot, operating, 2.toByte()).invoke() }

/** The open card of a card request's work task, among [entries]. */
internal fun pendingCard(entries: List<Entry>, task: Any): Entry? = WorkRowsKt.pendingCard(entries, task as WorkTask)

/** The name of the paired computer: the name its hello gives, else the saved one. */
internal val AppState.hostName: String get() = CrashReports.getHostName(this)

/** The work capsule's confirmed stop: stops the running task it was confirmed for. */
internal fun AppStore.selectWork(bot: Bot, task: Any?) {
    if (task is WorkTask) stopWork(bot, task.id)
}
