/*
 * Top-level functions that run a chat screen over an AppStore: sending messages, switching the
 * selected bot, paging older history and making small host calls. A send goes through deliver,
 * which skips duplicates by nonce and stores the pending send via savePending. It then either
 * queues text while the computer is offline, or uploads files, calls the host "send" and writes
 * the returned entry to the database. Cancellation and errors save the send back as Held or
 * Failed. Shared UI state lives in store.mutableState and is changed only through update, so
 * concurrent changes are not lost.
 */
package com.bralafen.android

import android.app.NotificationManager
import android.content.Context
import com.bralafen.android.core.Entry
import com.bralafen.android.core.HostError
import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus
import com.bralafen.android.core.WorkTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import com.bralafen.android.core.`MirrorEvent$BotChanged`
import com.bralafen.android.core.`MirrorEvent$EntryChanged`


suspend fun deliver(store: AppStore, send: PendingSend) {
    // store.sends is the set of nonces in flight: add returns false when this nonce is already
    // being delivered, so a second concurrent call returns at once, and the finally block removes
    // the nonce on every exit.
    if (!store.sends.add(send.nonce)) return
    try {
        // An entry already carrying this clientNonce, in memory or in the database, means the send
        // went through, so nothing is repeated; the finally block still runs on these returns.
        if (store.state.value.entries.any { it.botId == send.botId && it.clientNonce == send.nonce }) return
        if (withContext(Dispatchers.IO) { store.database?.hasClientNonce(send.botId, send.nonce) == true }) return
        savePending(store, send)

        // A text-only send can be queued while the computer is offline.
        val channel = store.channel
        if (channel != null && channel.state.value is LinkState.ComputerOffline && send.files.isEmpty()) {
            // The send is stored as Waiting before enqueue, so the queued state is visible even if
            // enqueue then throws.
            savePending(store, send.copy(status = SendStatus.Waiting))
            try {
                channel.enqueue(send)
                if (send.call == null) {
                    AppTouches.of(store.application).sent(System.currentTimeMillis(), APP_RELEASE)
                }
                return
            } catch (error: IOException) {
                // The host came back online meanwhile: send directly instead.
                if (error.message != "hostOnline") throw error
            }
        }

        val ready = store.ready()
        val fileIds = ArrayList<String>()
        var uploaded = 0L
        // Progress spans all files: with files of 300 and 700 bytes and 350 bytes of the second
        // sent, percent is (300 + 350) * 100 / 1000 = 65; a zero total reports 100.
        val total = send.files.sumOf { it.size }
        for (file in send.files) {
            val fileId = UUID.randomUUID().toString()
            HostFiles(ready).upload(send.botId, fileId, file) { sent ->
                val percent = if (total > 0) ((uploaded + sent) * 100 / total).toInt() else 100
                // uploadProgress is keyed by nonce, so parallel sends report separately; the entry
                // is dropped in finally.
                store.mutableState.update { it.copy(uploadProgress = it.uploadProgress + (send.nonce to percent)) }
            }
            // uploaded grows only after a file finishes, so the callback adds the current file's
            // bytes to the earlier files' total.
            uploaded += file.size
            fileIds.add(fileId)
            withContext(Dispatchers.IO) { store.database?.saveUpload(fileId, file) }
            // The sent file is kept under its id, so opening it later needs no download.
            withContext(Dispatchers.IO) { store.copyAttachment(fileId, file) }
        }
        // fileIds follow the order of send.files, because each id is added after its upload.
        val response = ready.call("send", send.body(fileIds))
        val entry = Entry.decode(response.jsonObject.getValue("entry").jsonObject)
        withContext(Dispatchers.IO) { store.database?.upsert(entry) }
        store.refresh()
        if (send.call == null) {
            AppTouches.of(store.application).sent(System.currentTimeMillis(), APP_RELEASE)
        }

        val bot = store.state.value.bots.firstOrNull { it.id == send.botId }
        // A task notification is shown only when the bot is known, the "tasks" preference is on
        // (it defaults to true) and the system allows notifications.
        if (bot != null &&
            store.application.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE).getBoolean("tasks", true) &&
            store.application.getSystemService(NotificationManager::class.java)?.areNotificationsEnabled() == true
        ) {
            val watch = withContext(Dispatchers.IO) { store.watchTask(bot) }
            NotificationDisplay.task(store.application, store.local.referenceId, store.id, watch)
            syncPush(store)
            PushDelivery.schedule(store.application)
        }
    } catch (error: CancellationException) {
        // NonCancellable lets the Held save finish inside a cancelled coroutine, and the exception
        // is rethrown so cancellation still propagates.
        withContext(NonCancellable) { savePending(store, send.copy(status = SendStatus.Held)) }
        throw error
    } catch (error: Exception) {
        // Other errors go through afterFailure, with the computer's cloud value as its second
        // argument, so it can choose between Held and Failed.
        savePending(store, afterFailure(send, store.state.value.computer.cloud, error))
    } finally {
        store.sends.remove(send.nonce)
        store.mutableState.update { it.copy(uploadProgress = it.uploadProgress - send.nonce) }
    }
}

fun showTrace(store: AppStore, shown: Boolean) {
    store.mutableState.update { it.copy(trace = shown) }
}

suspend fun savePending(store: AppStore, send: PendingSend) {
    // The save runs on IO and refresh follows it, so state shows the stored send.
    withContext(Dispatchers.IO) { store.saveSend(send) }
    store.refresh()
}

fun openBot(store: AppStore, bot: String?) {
    // Closing when no bot is open is a no-op.
    if (bot == null && store.state.value.selectedBot == null) return

    val same = bot == store.state.value.selectedBot
    // A pending call wait is cancelled only when the selection really changes.
    if (!same) store.callWait?.cancel()
    if (bot != null) store.residents.touch(bot)
    if (!same) {
        // When switching away, the previous bot's paging window and history-end marker are
        // cleared, so paging restarts when it is reopened.
        store.state.value.selectedBot?.let { prior ->
            store.windows.remove(prior)
            store.mutableState.update { it.copy(historyEnd = it.historyEnd - prior) }
        }
    }
    // Call, details and card requests survive only a reopen of the same bot; trace is always
    // turned off.
    store.mutableState.update {
        it.copy(
            selectedBot = bot,
            callRequest = if (same) it.callRequest else null,
            detailsRequest = if (same) it.detailsRequest else null,
            cardRequest = if (same) it.cardRequest else null,
            trace = false,
        )
    }
    if (bot != null) {
        store.opened(store)
        acknowledgeVisible(store)
    }
    if (!same) store.contextScope.launch { store.watchSelected() }
}

internal suspend fun pageHistory(store: AppStore, bot: String) {
    val published = store.published
    // Unless the published residency already covers this bot, refresh first and stop if the floor moved.
    if (published == null || bot !in published.full || published.limit(bot) != store.residency().limit(bot)) {
        val floorBefore = store.floors[bot]
        store.refresh()
        if (store.floors[bot] != floorBefore) return
    }
    // With no floor, Long.MAX_VALUE makes hasOlder consider every stored row.
    val floor = store.floors[bot] ?: Long.MAX_VALUE
    // Older rows already in the database are used first, and the host is asked only when there are
    // none; an empty host page stops paging.
    if (!withContext(Dispatchers.IO) { store.database?.hasOlder(bot, floor) == true }) {
        if (!fetchHistoryPage(store, bot, floor)) return
    }
    if (store.state.value.selectedBot == bot) {
        // The window grows by 200 past the residency limit, but only while the bot is still
        // selected.
        store.windows[bot] = store.residency().limit(bot) + 200
    }
    store.refresh()
    // If the floor did not move even after the window grew, the in-memory limit is what holds back
    // older rows, so MemoryFull is recorded.
    if (store.floors[bot] == floor && store.state.value.selectedBot == bot) {
        store.mutableState.update { it.copy(historyEnd = it.historyEnd + (bot to HistoryEnd.MemoryFull)) }
    }
}

private suspend fun fetchHistoryPage(store: AppStore, bot: String, before: Long): Boolean {
    // checkNotNull throws IllegalStateException when there is no database.
    val db = checkNotNull(store.database)
    // When db.hasHistory reports true, the bot is marked Complete and no host call is made.
    if (withContext(Dispatchers.IO) { db.hasHistory(bot) }) {
        store.mutableState.update { it.copy(historyEnd = it.historyEnd + (bot to HistoryEnd.Complete)) }
        return false
    }
    val channel = store.ready()
    val response = channel.call(
        "history",
        buildJsonObject {
            put("botId", bot)
            put("beforeSeq", before)
            put("limit", 100)
        },
    )
    val entries = withContext(Dispatchers.Default) {
        response.jsonObject.getValue("entries").jsonArray.map { Entry.decode(it.jsonObject) }
    }
    withContext(Dispatchers.IO) { db.store(entries, bot) }
    // A short page means the host has no more: for example, 37 entries of a requested 100 marks
    // Complete.
    if (entries.size < 100 && store.state.value.selectedBot == bot) {
        store.mutableState.update { it.copy(historyEnd = it.historyEnd + (bot to HistoryEnd.Complete)) }
    }
    // The return value tells pageHistory whether anything new was stored.
    return entries.isNotEmpty()
}

fun openCard(store: AppStore, bot: String, taskId: WorkTask) {
    openBot(store, bot)
    store.mutableState.update { it.copy(cardRequest = Pair(bot, taskId)) }
}

suspend fun editHandoff(store: AppStore, entry: Entry, text: String): Boolean {
    return try {
        store.callHost("editHandoff", body("entryId" to entry.id, "text" to text), 30_000L)
        true
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        store.showError(error)
        false
    }
}

suspend fun pageUntil(keepPaging: () -> Boolean, reached: () -> Boolean, fetch: suspend () -> Unit) {
    // At most five fetches run, and paging stops before any fetch once keepPaging returns true or
    // reached returns false.
    repeat(5) {
        if (keepPaging() || !reached()) return
        fetch()
    }
}

fun getHoldsText(current: AppState): Boolean {
    val connection = current.actualConnection
    // Text is held whenever the computer is offline; otherwise only without a cloud, while
    // connecting, or after a failure whose status is not 403 or 426.
    if (connection is LinkState.ComputerOffline) return true
    return current.computer.cloud == null &&
        (connection == LinkState.Connecting || connection is LinkState.Failed && connection.status !in listOf(403, 426))
}

fun openDetails(store: AppStore, bot: String, requestId: String?) {
    openBot(store, bot)
    store.mutableState.update { it.copy(detailsRequest = Pair(bot, requestId)) }
}

fun takeCardRequest(store: AppStore, bot: String): Boolean {
    // The card request is consumed once: it is cleared after the first matching call, and later
    // calls return false.
    if (store.state.value.cardRequest?.first != bot) return false
    store.mutableState.update { it.copy(cardRequest = null) }
    return true
}

fun afterFailure(send: PendingSend, entryId: String?, error: Exception): PendingSend =
    if (entryId == null && error is IOException && error !is HostError) send.copy(status = SendStatus.Held)
    else send.copy(status = SendStatus.Failed, error = error.message ?: "Couldn't send.")

fun sendText(store: AppStore, bot: String, text: String, reasoning: String?) {
    // Sends are ignored while state is loading or the text is blank, and the stored text is
    // trimmed.
    if (store.state.value.loading || text.isBlank()) return
    val sender = ClientEnv.sender
    val trace = SentryTrace.userMessage().header
    val send = PendingSend(UUID.randomUUID().toString(), bot, text.trim(), System.currentTimeMillis(), call = reasoning, sender = sender, sentryTrace = trace)
    // The action key carries the nonce, so each send runs as its own action.
    store.action("save:${send.nonce}") { deliver(store, send) }
}

suspend fun callEntries(store: AppStore, bot: String, callId: String) =
    store.callHost(
        "callEntries",
        buildJsonObject {
            put("botId", bot)
            put("callId", callId)
        },
        20_000L,
    ).entriesOf()

private suspend fun JsonElement.entriesOf(): List<Entry> =
    withContext(Dispatchers.Default) {
        jsonObject.getValue("entries").jsonArray.map { Entry.decode(it.jsonObject) }
    }

fun readAfter(mirror: List<MirrorEvent>, entries: List<String>): List<String> =
    entries.filter { bot ->
        mirror.any { change ->
            when (change) {
                is `MirrorEvent$EntryChanged` -> change.entry.isChat && change.entry.botId == bot
                is `MirrorEvent$BotChanged` -> change.bot.id == bot && change.bot.unseen > 0
                else -> false
            }
        }
    }

fun acknowledgeVisible(store: AppStore, bots: List<String> = listOfNotNull(store.state.value.selectedBot)) {
    // Reads are acknowledged only while the app is in the foreground and the channel is Ready; by
    // default only the selected bot is acknowledged.
    if (!store.foreground || store.channel?.state?.value !is LinkState.Ready) return
    bots.forEach { bot -> store.action("read:$bot") { store.acknowledgeRead(bot) } }
}

fun readChats(mirror: Map<String, String?>, upserts: List<MirrorEvent>): List<String> =
    upserts
        .filterIsInstance<`MirrorEvent$BotChanged`>()
        .associateBy { it.bot.id }
        .values
        .map { it.bot }
        .filter { it.unread == 0 && (mirror[it.id] == "done" || mirror[it.id] == "needsInput" && "needsInput" !in listOf(it.status, it.outsideStatus)) }
        .map { it.id }

suspend fun searchMessages(store: AppStore, bot: String, query: String, limit: Int) =
    store.hostQuery(
        "searchMessages",
        buildJsonObject {
            put("botId", bot)
            put("query", query)
            put("limit", limit)
        },
    ).entriesOf()
