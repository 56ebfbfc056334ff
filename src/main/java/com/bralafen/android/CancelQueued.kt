/*
 * Cancels a queued send, either only locally or by asking the relay first, then drops the stored
 * row, marks it Delivering, or throws.
 */
package com.bralafen.android

import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppStore.cancelQueued(send: PendingSend) {
    // With no cloud, or while the send is Held, the row is discarded locally and the relay is
    // never asked.
    if (state.value.computer.cloud == null || send.status == SendStatus.Held) {
        withContext(Dispatchers.IO) { checkNotNull(database).discard(send.nonce) }
        refresh()
        return
    }
    // A missing channel throws here, before any local change.
    val result = channel?.cancelQueued(send.nonce) ?: error("Reconnect to the relay to cancel this message.")
    if (result == "cancelled") {
        withContext(Dispatchers.IO) { checkNotNull(database).discard(send.nonce) }
        refresh()
    } else if (result == "delivering") {
        savePending(send.copy(status = SendStatus.Delivering))
    } else error("Couldn't take the message back. It may have been delivered already.")
}
