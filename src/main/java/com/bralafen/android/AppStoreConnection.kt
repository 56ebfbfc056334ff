/*
 * Keeps an app store connected to its computer over an encrypted channel, and reconnects with
 * growing delays after each failure. connect opens a channel through HostConnector, using locally
 * discovered URLs when the computer has no cloud setting, and then runs connectSession.
 * connectSession starts its watchers and, each time the link is Ready, exchanges hello, delivers
 * queued sends and then reads the host's event stream in batches into the database. The session
 * ends only by throwing once the link state is Failed, and connect catches that to show the
 * failure and retry. The backoff holder is shared between the two, so a completed hello resets the
 * wait to one second.
 */
package com.bralafen.android

import com.bralafen.android.core.Computer
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.HostClient
import com.bralafen.android.core.HostError
import com.bralafen.android.core.LinkState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.jsonObject
import com.bralafen.android.core.HostConnector
import com.bralafen.android.core.MirrorEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import unnamed.ComputerHello
import com.bralafen.android.core.Bot
import com.bralafen.android.core.PendingSend
import kotlinx.coroutines.flow.produceIn
import com.bralafen.android.core.`MirrorEvent$AutoOrder`
import com.bralafen.android.core.`MirrorEvent$Name`
import com.bralafen.android.core.`MirrorEvent$Resync`


/** Drives one session until the link fails. */
private suspend fun CoroutineScope.connectSession(
    store: AppStore,
    active: EncryptedChannel,
    target: Computer,
    backoff: Ref.LongRef,
) {
    // These child coroutines run in the session scope and are cancelled when connectSession throws
    // out of the enclosing coroutineScope.
    launch { monitorChannel(active) }
    launch { watchStore(store, active) }
    launch {
        // collectLatest cancels the work begun for the previous state whenever a new state
        // arrives, so leaving Ready tears down the hello and event loop below.
        active.state.collectLatest { linkState ->
            // Revision of the locally held icons, sent along with hello.
            var heldIconsRevision: Long? = null
            // Outside Ready, the epoch and heldIconsRevision stay null and no database work is
            // done.
            val iconEpoch = if (linkState !is LinkState.Ready) null
                else withContext(Dispatchers.IO) {
                    val database = requireNotNull(store.database)
                    heldIconsRevision = database.iconsRevision()

                    // Every transaction in this file locks the same database handle, so writers on
                    // different threads never interleave.
                    synchronized(database) {
                        val writableDatabase = database.writableDatabase
                        writableDatabase.beginTransaction()

                        try {
                            // The transaction is marked successful only after the epoch is read,
                            // so endTransaction commits only in that case.
                            database.epochOf(writableDatabase).also { writableDatabase.setTransactionSuccessful() }
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    }
                }

            store.showConnection(linkState)
            // Queued sends are also reconciled while the computer is offline, not only once the
            // link is ready.
            if (linkState is LinkState.ComputerOffline) store.reconcileMailbox(active)
            if (linkState !is LinkState.Ready) return@collectLatest

            val id = store.state.value.computer
            val offer = HostClient.hello(active, id, heldIconsRevision)
            // When no icons revision is held, -1 is sent in its place, for example null becomes
            // -1L.
            val reply = active.call("hello", HostClient.helloBody(heldIconsRevision ?: -1L)).jsonObject
            store.changeComputer { offer }

            // iconEpoch is never null here, because this point is reached only in the Ready state,
            // where it was read.
            store.adoptHello(active, reply, requireNotNull(iconEpoch), heldIconsRevision)
            // The inner scope ties watchComputer to this Ready state, so it is cancelled when
            // collectLatest moves on.
            coroutineScope {
                launch { watchComputer(active, target) }

                store.refresh()

                // Resetting the shared backoff here means a failure after a completed hello waits
                // only one second before reconnecting.
                backoff.element = 1000L
                store.reconcileMailbox(active)
                acknowledgeVisible(store)
                store.syncPush()
                while (isActive) {
                    // While the store reports a mismatch, the loop waits for an update instead of
                    // consuming events.
                    if (store.state.value.mismatch != null) {
                        store.awaitUpdate(active)
                        continue
                    }
                    // The cursor is read again on each pass, so after a Resync, consumption
                    // restarts from the last stored position.
                    val cursor = withContext(Dispatchers.IO) { store.readCursor() }
                    try {
                        store.consumeEvents(active, cursor)
                    } catch (resync: Resync) {
                        // Retry with a freshly read cursor.
                        continue
                    }
                }
            }
        }
    }

    // Suspends until the link reports Failed, and the cast holds because the predicate admits only
    // that state.
    val end = active.state.first { it is LinkState.Failed } as LinkState.Failed
    val status = end.status
    // A status turns into a HostError, which connect checks for 403 or 426. Without a status,
    // error throws IllegalStateException.
    if (status != null) {
        throw HostError(status, end.message)
    }
    error(end.message)
}

internal suspend fun AppStore.connect(previous: Job?) {
    // Waits for the previous loop to finish, so its finally block has closed and cleared its
    // channel before this loop starts.
    previous?.cancelAndJoin()
    val delay = Ref.LongRef().apply { element = 1_000L }

    // The loop checks transportRequired before each attempt and stops once it is false.
    while (transportRequired) {
        var channel: EncryptedChannel? = null
        try {
            showConnection(LinkState.Connecting)
            val identity = withContext(Dispatchers.IO) { identityBlock() }

            val computer = (state.value as AppState).computer
            // Only URLs that are not already among the computer's URLs count as local ones.
            val local = if (computer.cloud != null) emptyList() else {
                LocalDiscovery.INSTANCE.urls(application, computer.id).filterIsInstance<String>()
                    .filter { it !in computer.urls }
            }

            val connectedChannel = HostConnector.connect(computer, identity, local)
            advertisedCaps = emptyList()
            
            if (local.isNotEmpty()) {
                Analytics.capture(AnalyticsEvent.ComputerFoundOnNetwork)
            }

            // The local variable lets finally close this attempt's channel, and the store field is
            // cleared only if it still points to that channel.
            channel = connectedChannel
            this@connect.channel = connectedChannel
            // The session never returns normally; when it ends, the failure path below reconnects.
            coroutineScope { connectSession(this@connect, connectedChannel, computer, delay) }
        } catch (error: CancellationException) {
            // Cancellation is rethrown, so cancelling the job stops the loop instead of counting
            // as a failure and retrying.
            throw error
        } catch (error: Exception) {
            val status = (error as? HostError)?.status
            val message = error.message ?: "Can't reach the computer."
            showConnection(LinkState.Failed(message, status))

            // These failures cannot be fixed by retrying, so stop reconnecting.
            val isInvalidIdentity = error is SecurityException
            val isFatalAuth = error is HostError && error.status in listOf(403, 426)

            if (isInvalidIdentity || isFatalAuth) {
                // Returning still runs the finally block, so the channel is closed before the loop
                // ends.
                return
            }
        } finally {
            channel?.close()
            if (this@connect.channel === channel) this@connect.channel = null
        }

        // Exponential backoff, capped at 20 seconds.
        delay(delay.element)
        // With the wait starting at 1000, the waits go 1000, 2000, 4000, 8000, 16000, then 20000
        // on every later failure.
        delay.element = minOf(delay.element * 2, 20_000L)
    }
}

private suspend fun AppStore.decodeEvent(hello: ComputerHello): MirrorEvent? {
    return decode(hello)
}

private suspend fun AppStore.applyBatch(batch: List<MirrorEvent>) {
    requireNotNull(database).apply(batch)
}

/**
 * Fetches the bots from the host, replaces them in one transaction, then refreshes the state from
 * the database.
 */
internal suspend fun AppStore.loadRoster() {
    val client = hostClient()
    val bots: List<Bot> = client.bots()
    withContext(Dispatchers.IO) {
        val handle = requireNotNull(database)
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
 * Returns Nothing, because it ends only by throwing: Resync, a channel failure, or the final
 * error.
 */
private suspend fun AppStore.consumeEvents(active: EncryptedChannel, cursor: Long): Nothing = coroutineScope {
    // produceIn buffers the stream in a channel, so tryReceive can drain events that have already
    // arrived without suspending.
    val events = active.events(cursor).produceIn(this)
    try {
        while (isActive) {
            val batch = ArrayList<MirrorEvent>()
            // Suspends until at least one event arrives, and a closed channel makes it throw.
            var next: Any? = events.receiveCatching().getOrThrow()
            var resync = false
            // Decode whatever is already buffered, at most 64 events per batch.
            while (next != null && batch.size < 64) {
                val event = withContext(Dispatchers.Default) { decode(next) }
                if (event != null) {
                    // A Resync ends the batch early, and the events decoded before it are still
                    // written below.
                    if (event == `MirrorEvent$Resync`.INSTANCE) {
                        resync = true
                        break
                    }
                    batch.add(event)
                }
                // For example, with three events buffered the batch takes all three, then
                // tryReceive yields null and the inner loop ends.
                next = if (batch.size < 64) events.tryReceive().getOrNull() else null
            }
            withContext(Dispatchers.IO) {
                val handle = requireNotNull(database)
                synchronized(handle) {
                    val db = handle.writableDatabase
                    db.beginTransaction()
                    try {
                        // The batch may be empty, for instance when the first event is a Resync or
                        // every frame decoded to null.
                        MirrorDatabase.writeEvents(batch, db)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
            }
            // The refresh runs after the commit, so the receivers below see state that includes
            // this batch.
            refresh()
            receiveArtifacts(batch)
            receiveShareCards(batch)
            receiveNetwork(this@consumeEvents, batch)
            receiveAnnouncements(this@consumeEvents, batch)
            receiveThreads(batch)
            // Only the last name and auto-order events in a batch take effect.
            batch.filterIsInstance<`MirrorEvent$Name`>().lastOrNull()?.let { hostName = it.name }
            batch.filterIsInstance<`MirrorEvent$AutoOrder`>().lastOrNull()?.let { showAutoOrder(it.enabled) }
            hearCalls(this@consumeEvents, batch)
            val value = state.value
            acknowledgeVisible(this@consumeEvents, readAfter(batch, listOfNotNull(value.selectedBot)))
            // readChats returns the alert kinds that this batch marked read, and their
            // notifications are cancelled.
            val read = readChats(NotificationDisplay.alertKinds(application, local.referenceId, id), batch)
            for (kind in read) {
                NotificationDisplay.cancelAlert(application, local.referenceId, id, kind)
            }
            // Resync is thrown only after the batch has been stored and dispatched, and
            // connectSession catches it to reread the cursor.
            if (resync) throw Resync()
        }
    } finally {
        // Cancelling the producer on every exit stops the subscription from outliving this call.
        events.cancel()
    }
    error("The event subscription ended.")
}

private suspend fun AppStore.decode(frame: Any?): MirrorEvent? {
    // Any frame that is not a MirrorEvent resets the mirror database and yields null, so it is
    // left out of the batch.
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
 * Sorts oldest first by createdAt, so sends go out in the order they were queued.
 */
private fun readyToSend(pending: List<PendingSend>): List<PendingSend> = pending.sortedBy { it.createdAt }

internal suspend fun deliverInTurn(
    sends: List<PendingSend>,
    stillPending: suspend (PendingSend) -> Boolean,
    deliver: suspend (PendingSend) -> Unit,
) {
    // Sends are delivered one at a time, and the check runs just before each one, so a send
    // removed in the meantime is skipped.
    for (send in sends) if (stillPending(send)) deliver(send)
}

private suspend fun AppStore.reconcileMailbox(active: EncryptedChannel) {
    deliverInTurn(
        readyToSend(state.value.pending),
        { send ->
            // Refresh first so that only sends still queued are delivered.
            refresh()
            // A send counts as still queued when a pending entry has the same nonce.
            state.value.pending.any { pending -> pending.nonce == send.nonce }
        },
        { send -> deliver(send) },
    )
}

/**
 * Used only to signal from consumeEvents to the session loop that reading must restart from a
 * fresh cursor.
 */
private class Resync : Exception("Bot events were missed")

/** Watches the link while a session runs; the link reports its own failures through its state. */
private suspend fun monitorChannel(active: EncryptedChannel) = ConnectActiveLambda(active)()

/** Marks the queued sends the computer's mailbox reports as delivered or failed. */
private suspend fun watchStore(store: AppStore, active: EncryptedChannel) = ConnectMailboxLambda(active, store)()

/** Forwards the account's sign-in to the computer for the session. */
private suspend fun watchComputer(active: EncryptedChannel, target: Computer) = ConnectForwardLambda(active, target)()

/** Starts the connection loop again, in the form the reconnect call makes it. */
internal fun connect(store: AppStore) = store.connect()

/** Drops the link and connects again; the account's refresh and the retry button call it. */
fun AppStore.reconnect() {
    /**
     * Launches in the store's contextScope and returns at once, so the caller does not wait for
     * the reconnect.
     */
    contextScope.launch { reconnectStore(this@reconnect) }
}
