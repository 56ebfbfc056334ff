package com.bralafen.android

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.bralafen.android.core.Entry
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus
import com.bralafen.android.core.WorkTask
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import com.bralafen.android.core.LinkState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update


/** A page shorter than this means the lane's history has been fetched to its start. */
private const val HISTORY_PAGE_SIZE = 100

internal suspend fun AppStore.openBot() {
    coroutineScope {
        // coroutineScope returns only after refresh completes.
        launch { refresh() }
    }
}

/** Removes a failed send; queued sends must be cancelled first. */
internal fun AppStore.discard(send: PendingSend) {
    launchTask {
        require(send.status == SendStatus.Failed) { "Cancel a queued message before discarding it." }
        withContext(Dispatchers.IO) {
            discardPending(send)
        }
        refresh()
    }
}

// ────────────────────────────────────────────────────────────────────────────────
// History pagination                                                              
// ────────────────────────────────────────────────────────────────────────────────

internal fun AppStore.loadHistory(id: String, failed: () -> Unit): Boolean {
    val started = launchTask {
        try {
            pageHistory(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error is still rethrown after failed() runs, so the task sees the failure too.
            failed()
            throw e
        }
    }
    return started
}

/** Fetches the page before the oldest loaded entry unless the mirror already holds older ones. */
internal suspend fun AppStore.pageHistory(id: String) {
    val oldest: Long? = oldestKey(id)
    // With no entries loaded yet, Long.MAX_VALUE makes the fetch start from the newest page.
    val before: Long = oldest ?: Long.MAX_VALUE
    val older = withContext(Dispatchers.IO) {
        requireNotNull(database).hasOlder(before, id)
    }
    // The network is asked only when the mirror holds nothing older than before.
    if (!older) fetchHistoryPage(id, before)
    refresh()
}

private suspend fun AppStore.fetchHistoryPage(id: String, before: Long) {
    val mirror = requireNotNull(database)
    // A row in `history` marks a lane whose history has been fetched completely.
    val complete = withContext(Dispatchers.IO) {
        synchronized(mirror) {
            mirror.readableDatabase
                .rawQuery("SELECT 1 FROM history WHERE lane=?", arrayOf(id))
                .use { it.moveToFirst() }
        }
    }
    if (complete) return

    val response = fetchHistory(id, before)
    val entries = withContext(Dispatchers.Default) {
        // getValue throws if "entries" is missing, which fails this page, unlike entriesOf.
        response.jsonObject.getValue("entries").jsonArray.map { Entry.decode(it.jsonObject) }
    }
    withContext(Dispatchers.IO) {
        mirror.receive(entries)
        // A short page, for example 40 entries against 100, means the start was reached.
        // CONFLICT_IGNORE lets a lane be marked twice.
        if (entries.size < HISTORY_PAGE_SIZE) {
            synchronized(mirror) {
                val db = mirror.writableDatabase
                db.beginTransaction()
                try {
                    val values = ContentValues()
                    values.put("lane", id)
                    db.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_IGNORE)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
    }
    refresh()
}

/** Pages history until the task's card is loaded; drops the card request if it never shows up. */
internal fun AppStore.pageToCard(botId: String, task: WorkTask) {
    launchTask {
        // This is a lambda, so the finally block checks the state as it is then.
        val found = { hasCard(botId, task) }
        try {
            pageUntil(found, { canPageHistory(botId) }) { pageHistory(botId) }
        } finally {
            // This runs on cancel or failure too. The request is taken only if it is still this
            // task's.
            if (!found() && state.value.cardRequest == (botId to task)) takeCardRequest(botId)
        }
    }
}

/** `{entries: [...]}` → decoded entries; empty when the key is absent. */
internal suspend fun entriesOf(response: JsonElement): List<Entry> = withContext(Dispatchers.Default) {
    response.jsonObject["entries"]?.jsonArray?.map { Entry.decode(it.jsonObject) } ?: emptyList()
}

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
    // Wait up to 20 seconds for the link to become ready before asking the chat to start the call.
    val reached = kotlinx.coroutines.withTimeoutOrNull(20_000) {
        state.first { it.actualConnection is LinkState.Ready }
    }
    // On timeout no call is requested.
    if (reached == null) {
        showError(java.io.IOException("Can't reach the computer. Check that it's on, then try again."))
        return
    }
    mutableState.update { it.copy(callRequest = botId) }
}

suspend fun AppStore.savePending(send: PendingSend) {
    withContext(Dispatchers.IO) {
        // Throws IllegalArgumentException when database is null.
        requireNotNull(database).save(send)
    }
}

// The chat actions of AppStoreChatKt.kt (facade AppStoreChatKtKt) under this facade, where the
// decompiled actions call them.
@JvmName("showTrace") fun showTraceOn(store: AppStore, shown: Boolean) = showTrace(store, shown)
@JvmName("openCard") fun openCardOn(store: AppStore, bot: String, taskId: WorkTask) = openCard(store, bot, taskId)
@JvmName("openDetails") fun openDetailsOn(store: AppStore, bot: String, requestId: String?) = openDetails(store, bot, requestId)
