package com.bralafen.android

import com.bralafen.android.core.Entry
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus
import com.bralafen.android.core.appendedStreamText
import com.bralafen.android.core.mergeThreadEntries
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import com.bralafen.android.core.`MirrorEvent$ThreadEntryChanged`
import com.bralafen.android.core.`MirrorEvent$ThreadEntryDelta`

// Threads: loading, mirroring and sending, wired through [AppStore].

internal suspend fun AppStore.loadThread(botId: String, threadId: String) {
    // The key is added before the fetch, so the thread counts as loaded and mirrored events that
    // arrive while the call is in flight are kept rather than dropped.
    val entering = threadId
    mutableState.update { s ->
        s.copy(threadEntries = s.threadEntries + (threadId to (s.threadEntries[threadId] ?: emptyList())))
    }
    val r = callHost("threadEntries", body("botId" to botId, "threadId" to threadId), 20_000L)
    val fetched = entriesOf(r)
    mutableState.update { s ->
        val current = s.threadEntries[entering] ?: return@update s
        s.copy(threadEntries = s.threadEntries + (entering to mergeThreadEntries(current, fetched)))
    }
}

/** Applies mirrored thread events, only to threads that are already loaded. */
internal fun AppStore.receiveThreads(events: List<MirrorEvent>) {
    mutableState.update { s ->
        var threadEntries = s.threadEntries
        // Events for threads that aren't loaded are ignored; those threads get everything from the
        // fetch in loadThread.
        val changed = events.filterIsInstance<`MirrorEvent$ThreadEntryChanged`>()
            .filter { it.thread in threadEntries }
        if (changed.isNotEmpty()) {
            // Grouping by thread gives one merge per thread, however many events it received.
            val merged = changed.groupBy { it.thread }.mapValues { (thread, live) ->
                mergeThreadEntries(threadEntries.getValue(thread), live.map { it.entry })
            }
            threadEntries += merged
        }
        // stream deltas append text to an entry already in a loaded thread
        val deltas = events.filterIsInstance<`MirrorEvent$ThreadEntryDelta`>()
        for (d in deltas) {
            val list = threadEntries[d.thread] ?: continue
            var hit = false
            val next = list.map { e ->
                if (e.id != d.id) return@map e
                // A null result means this delta doesn't apply to the entry, so the entry is left
                // unchanged.
                val grown = appendedStreamText(e, d.from, d.append, d.rev) ?: return@map e
                hit = true
                grown
            }
            // The thread's list is replaced only when some entry actually grew.
            if (hit) threadEntries += d.thread to next
        }
        // When nothing applied, the same state object is returned unchanged.
        if (threadEntries === s.threadEntries) s else s.copy(threadEntries = threadEntries)
    }
}

/** Merges an entry into its thread, if that thread is loaded. */
internal fun AppState.receivingThreadEntry(entry: Entry): AppState {
    val current = threadEntries[entry.botId] ?: return this
    return copy(threadEntries = threadEntries + (entry.botId to mergeThreadEntries(current, listOf(entry))))
}

/** Holds [send] as sending in the thread's queue, then sends it to the host;
 * on failure it stays queued as failed. */
internal fun AppStore.deliverToThread(taskId: String, send: PendingSend) {
    // Clearing the message drops any earlier failure text; reusing the nonce replaces a failed
    // send instead of queueing a duplicate.
    mutableState.update { s -> s.holdingThreadSend(taskId, send.copy(status = SendStatus.Sending, error = null)) }
    contextScope.launch {
        try {
            val body = buildJsonObject {
                put("botId", send.botId)
                put("taskId", taskId)
                put("text", send.text)
                put("clientNonce", send.nonce)
                send.sender?.let { put("sender", it) }
                send.sentryTrace?.let { put("sentryTrace", it) }
            }
            val raw = callHost("send", body, 30_000L)
            val echo = Entry.decode(raw.jsonObject.getValue("entry").jsonObject)
            mutableState.update { s ->
                s.withoutThreadSend(taskId, send.nonce).receivingThreadEntry(echo)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled scope isn't recorded as a failed send.
            throw e
        } catch (e: Exception) {
            mutableState.update { s ->
                s.holdingThreadSend(
                    taskId,
                    send.copy(status = SendStatus.Failed, error = e.message ?: "Couldn't send."),
                )
            }
        }
    }
}

/** Replaces the thread's queued send with the same nonce, or appends it. */
internal fun AppState.holdingThreadSend(threadId: String, send: PendingSend): AppState {
    val queue = threadSends[threadId].orEmpty()
    // The nonce identifies a send across retries.
    val next = if (queue.any { it.nonce == send.nonce }) {
        queue.map { if (it.nonce == send.nonce) send else it }
    } else {
        queue + send
    }
    return copy(threadSends = threadSends + (threadId to next))
}

/** Removes the thread's queued send with [nonce]. Empty queue drops the key. */
internal fun AppState.withoutThreadSend(threadId: String, nonce: String): AppState {
    val next = threadSends[threadId].orEmpty().filterNot { it.nonce == nonce }
    val sends = if (next.isEmpty()) threadSends - threadId else threadSends + (threadId to next)
    return copy(threadSends = sends)
}

/** Leaves a thread: its entries are dropped, so its mirrored events are ignored until it loads again. */
internal fun AppStore.closeThread(threadId: String?) {
    mutableState.update { s -> s.copy(threadEntries = s.threadEntries - (threadId ?: return@update s)) }
}
