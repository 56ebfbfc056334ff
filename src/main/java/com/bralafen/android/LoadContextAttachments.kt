/*
 * Gathers pending file references from every current store, then prunes the attachment directory
 * to those files.
 */
package com.bralafen.android

// Keep on disk only the files that the stores' pending turns still reference.
internal suspend fun AccountStore.retainPendingAttachments() {
    val files = AttachmentFiles(application, local.directory)
    files.retainPending(stores.value.flatMap { it.pendingFiles() })
}
