package com.bralafen.android

import com.bralafen.android.core.Entry
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppStore.sendText(send: PendingSend) {
    // Persisting before delivery keeps the send stored even if deliver throws.
    savePending(send)
    deliver(send)
}

suspend fun AppStore.retry(send: PendingSend) {
    // Retry restarts as Sending with the old error cleared, without saving again.
    deliver(send.copy(status = SendStatus.Sending, error = null))
}

suspend fun AppStore.respond(entry: Entry, option: String) {
    val channel = ready(20_000, false)
    channel.call("respondPermission", body("entryId" to entry.id, "optionId" to option))
    delay(2000)
}

suspend fun AppStore.requestCall(botId: String) {
    // Wait up to 20 seconds for the link to become ready before selecting the bot.
    val reached = kotlinx.coroutines.withTimeoutOrNull(20_000) {
        state.first { it.actualConnection is LinkState.Ready }
    }
    // On timeout the bot selection is left unchanged.
    if (reached == null) {
        showError(java.io.IOException("Can't reach the computer. Check that it's on, then try again."))
        return
    }
    mutableState.update { it.copy(botId = botId) }
}

suspend fun AppStore.savePending(send: PendingSend) {
    withContext(Dispatchers.IO) {
        // Throws IllegalArgumentException when database is null.
        requireNotNull(database).save(send)
    }
}
