package com.bralafen.android

import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.SharedFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

fun AppStore.setDownload(fileId: String, state: FileDownloadState?) {
    mutableState.update {
        // Passing null removes the entry instead of storing null, so a file with no entry counts
        // as idle.
        val downloads = if (state == null) it.fileDownloads - fileId else it.fileDownloads + (fileId to state)
        it.copy(fileDownloads = downloads)
    }
}

/**
 * Downloads [file] into the attachments' share folder, then opens it if the
 * app is in the foreground with [botId] still selected.
 *
 * Only one download runs at a time: while another file is downloading, the
 * tapped file is marked failed instead of starting a second download.
 */
fun AppStore.saveFile(entryId: String, botId: String, file: SharedFile, ended: ((ImageError?) -> Unit)?) {
    // Running downloads are tracked in busy under "file:" keys, the same key passed to action
    // below.
    val inFlight = state.value.busy.filter { it.startsWith("file:") }
    if (inFlight.isNotEmpty()) {
        // Tapping the file that is already downloading does nothing; only a different file is
        // marked failed.
        if ("file:${file.id}" !in inFlight) {
            setDownload(file.id, `FileDownloadState$Failed`("Finish the current download first."))
            ended?.invoke(ImageError.Transfer)
        }
        return
    }

    action({
        val saved = try {
            setDownload(file.id, `FileDownloadState$Downloading`(0L))
            val folder = withContext(Dispatchers.IO) { attachments.shareFolder() }
            val channel = ready(20_000, false)
            HostFiles(channel).downloadShared(entryId, file, folder) { done, total ->
                setDownload(file.id, `FileDownloadState$Downloading`(done))
            }
        } catch (e: CancellationException) {
            setDownload(file.id, null)
            throw e
        } catch (e: Exception) {
            setDownload(file.id, `FileDownloadState$Failed`(e.message ?: "Couldn't download the file."))
            ended?.invoke(ImageError.Transfer)
            return@action
        }
        setDownload(file.id, `FileDownloadState$Saved`.INSTANCE)
        ended?.invoke(null)
        // ended has already reported success, so a failure to open only changes the stored state.
        try {
            if (foreground && state.value.selectedBot == botId) {
                attachments.open(saved, file.name, null)
            }
        } catch (e: Exception) {
            setDownload(file.id, `FileDownloadState$Failed`(e.message ?: "Couldn't download the file."))
        }
    }, "file:${file.id}")
}

/** Cancels a file's download and clears its download state. */
fun AppStore.cancelFile(fileId: String) {
    actions["file:$fileId"]?.cancel(null)
    setDownload(fileId, null)
}

/** Toggles one file's download: starts it, or cancels it if already in flight. */
fun AppStore.toggleFile(entryId: String, botId: String, file: SharedFile) {
    // Only an in-flight download is cancelled; a failed or saved file starts a new download.
    if (state.value.fileDownloads[file.id] is `FileDownloadState$Downloading`) {
        cancelFile(file.id)
    } else {
        saveFile(entryId, botId, file, null)
    }
}
