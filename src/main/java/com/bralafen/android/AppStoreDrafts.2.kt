package com.bralafen.android

import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SharedFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the send attempt for [files] under [discardOnFailure], then queues
 * delivery of [send] as a store action and refreshes the store.
 */
internal suspend fun AppStore.sendShared(
    files: List<OutgoingFile>,
    send: PendingSend,
) {
    discardOnFailure(this, files) { sendSharedAttempt(send) }
    action({ deliver(send) }, "send:${send.nonce}")
    refresh()
}

/**
 * Downloads [file] into the app's share folder, copies the result to
 * [destination] and clears the share folder afterwards.
 */
internal suspend fun AppStore.sharedFile(
    entryId: String,
    file: SharedFile,
    files: HostFiles,
    destination: File,
) {
    val folder = withContext(Dispatchers.IO) { attachments.shareFolder() }
    val saved = files.downloadShared(entryId, file, folder, { })
    withContext(Dispatchers.IO) {
        try {
            // With the default overwrite flag, copyTo throws if destination already exists.
            saved.copyTo(destination)
        } finally {
            // Runs even when the copy throws, so the downloaded file never outlives this call.
            folder.deleteRecursively()
        }
    }
}
