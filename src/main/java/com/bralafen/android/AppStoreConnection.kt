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

/** Drives one session until the link fails. */
private suspend fun CoroutineScope.connectSession(
    store: AppStore,
    active: EncryptedChannel,
    target: Computer,
    backoff: Ref.LongRef,
) {
    launch { monitorChannel(active) }
    launch { watchStore(store, active) }
    launch {
        // collectLatest cancels the previous state's block on each state change, so leaving Ready
        // stops the event loop and watchComputer.
        active.state.collectLatest { linkState ->
            // Revision of the locally held icons, sent along with hello.
            var heldIconsRevision: Long? = null
            val iconEpoch = if (linkState !is LinkState.Ready) null
                else withContext(Dispatchers.IO) {
                    val database = requireNotNull(store.database)
                    heldIconsRevision = database.iconsRevision()

                    // Locking the database object serializes this with other code locking it; the
                    // epoch read commits only if epochOf returns normally.
                    synchronized(database) {
                        val writableDatabase = database.writableDatabase
                        writableDatabase.beginTransaction()

                        try {
                            database.epochOf(writableDatabase).also { writableDatabase.setTransactionSuccessful() }
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    }
                }

            store.showConnection(linkState)
            if (linkState is LinkState.ComputerOffline) store.reconcileMailbox(active)
            if (linkState !is LinkState.Ready) return@collectLatest

            val id = store.state.value.computer
            val offer = HostClient.hello(active, id, heldIconsRevision)
            // -1 stands in for a missing revision.
            val reply = active.call("hello", HostClient.helloBody(heldIconsRevision ?: -1L)).jsonObject
            store.changeComputer { offer }

            // Reaching here means the state is Ready, so iconEpoch was computed and is non-null.
            store.adoptHello(active, reply, requireNotNull(iconEpoch), heldIconsRevision)
            coroutineScope {
                launch { watchComputer(active, target) }

                store.refresh()

                // A completed handshake resets the reconnect backoff to 1000 ms.
                backoff.element = 1000L
                store.reconcileMailbox(active)
                store.acknowledgeVisible()
                store.syncPush()
                while (isActive) {
                    // While a mismatch is recorded, events are not consumed; the loop waits for an
                    // update.
                    if (store.state.value.mismatch != null) {
                        store.awaitUpdate(active)
                        continue
                    }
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

    // Suspends until the link fails, then throws HostError when a status is present, otherwise
    // IllegalStateException.
    val end = active.state.first { it is LinkState.Failed } as LinkState.Failed
    val status = end.status
    if (status != null) {
        throw HostError(status, end.message)
    }
    error(end.message)
}
