package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.PendingSend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun AppStore.loadRoster() {
    val client = hostClient()
    val bots: List<Bot> = client.bots()
    withContext(Dispatchers.IO) {
        val handle = requireNotNull(database)
        // Locking on the shared handle serializes writers across coroutines; the transaction keeps
        // a batch all-or-nothing.
        synchronized(handle) {
            val db = handle.writableDatabase
            db.beginTransaction()
            try {
                MirrorDatabase.writeBots(bots, db)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
    refresh()
}

/**
 * Returns Nothing: the loop leaves only by throwing, including Resync after a resync event.
 */
private suspend fun AppStore.consumeEvents(active: EncryptedChannel, cursor: Long): Nothing = coroutineScope {
    val events = active.events(cursor).produceIn(this)
    try {
        while (isActive) {
            val batch = ArrayList<MirrorEvent>()
            var next: Any? = events.receiveCatching().getOrThrow()
            var resync = false
            // Decode whatever is already buffered, at most 64 events per batch.
            while (next != null && batch.size < 64) {
                val event = withContext(Dispatchers.Default) { decode(next) }
                if (event != null) {
                    // Events before the resync marker are still written and handled; Resync is
                    // thrown only after this batch is fully processed.
                    if (event == MirrorEvent.Resync) {
                        resync = true
                        break
                    }
                    batch.add(event)
                }
                // tryReceive never suspends, so a batch holds only events already buffered; an
                // empty channel ends the batch early.
                next = if (batch.size < 64) events.tryReceive().getOrNull() else null
            }
            withContext(Dispatchers.IO) {
                val handle = requireNotNull(database)
                synchronized(handle) {
                    val db = handle.writableDatabase
                    db.beginTransaction()
                    try {
                        MirrorDatabase.writeEvents(batch, db)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
            }
            refresh()
            receiveArtifacts(batch)
            receiveShareCards(batch)
            receiveNetwork(batch)
            receiveAnnouncements(batch)
            receiveThreads(batch)
            // Only the last name in a batch matters; earlier ones would be overwritten.
            batch.filterIsInstance<MirrorEvent.Name>().lastOrNull()?.let { hostName = it.name }
            batch.filterIsInstance<MirrorEvent.AutoOrder>().lastOrNull()?.let { showAutoOrder(it.enabled) }
            hearCalls(batch)
            val value = state.value
            acknowledgeVisible(readAfter(batch, listOfNotNull(value.selectedBot)))
            val read = readChats(NotificationDisplay.alertKinds(application, local.referenceId, id), batch)
            for (kind in read) {
                NotificationDisplay.cancelAlert(application, local.referenceId, id, kind)
            }
            if (resync) throw Resync()
        }
    } finally {
        // Cancelling the produced channel stops the upstream event flow when this function exits.
        events.cancel()
    }
    error("The event subscription ended.")
}

/**
 * A frame that is not a MirrorEvent clears the mirror database and yields null, so the caller
 * skips it.
 */
private suspend fun AppStore.decode(frame: Any?): MirrorEvent? {
    if (frame is MirrorEvent) return frame
    withContext(Dispatchers.IO) {
        val handle = requireNotNull(database)
        synchronized(handle) {
            val db = handle.writableDatabase
            db.beginTransaction()
            try {
                MirrorDatabase.reset(db)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
    return null
}

/**
 * Oldest first, so sends go out in creation order.
 */
private fun readyToSend(pending: List<PendingSend>): List<PendingSend> = pending.sortedBy { it.createdAt }

internal suspend fun deliverInTurn(
    sends: List<PendingSend>,
    stillPending: suspend (PendingSend) -> Boolean,
    deliver: suspend (PendingSend) -> Unit,
) {
    // Each send is rechecked just before delivery, so one dequeued meanwhile is skipped.
    for (send in sends) if (stillPending(send)) deliver(send)
}

private suspend fun AppStore.reconcileMailbox(active: EncryptedChannel) {
    deliverInTurn(
        readyToSend(state.value.pending),
        { send ->
            // Refresh first so that only sends still queued are delivered.
            refresh()
            state.value.pending.any { pending -> pending.nonce == send.nonce }
        },
        { send -> deliver(send) },
    )
}

private class Resync : Exception("Bot events were missed")
