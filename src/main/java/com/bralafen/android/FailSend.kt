/*
 * Saves the send as Failed, with a note that a retry reuses the same message ID.
 */
package com.bralafen.android

import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SendStatus

suspend fun AppStore.failSend(send: PendingSend) {
    savePending(send.copy(status = SendStatus.Failed, error = "Sending was interrupted. Retry uses the same message ID."))
}
