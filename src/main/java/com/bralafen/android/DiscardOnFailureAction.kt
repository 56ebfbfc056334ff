/*
 * Discards each listed outgoing file from the store's attachments, in list order.
 */
package com.bralafen.android

import com.bralafen.android.core.OutgoingFile

private suspend fun AppStore.discardAttachments(files: List<OutgoingFile>) {
    val attachmentFiles = attachments
    for (file in files) {
        attachmentFiles.discard(file)
    }
}
