package com.bralafen.android

import android.net.Uri
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.SharedFile
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Appends picked files to the selected bot's composer draft. */
fun AppStore.addDraftFiles(botId: String, files: List<OutgoingFile>) {
    if (state.value.loading) {
        error("Wait for the account to finish opening before adding files.")
    }
    val draft = state.value.drafts[botId] ?: ComposerDraft(botId)
    updateDraft(draft.copy(files = draft.files + files))
}

/**
 * Sends a share relayed from the Android share sheet to [botId]. Reports
 * whether it went out right away or was queued until the link is ready.
 */
suspend fun AppStore.sendShared(
    botId: String,
    text: String,
    files: List<OutgoingFile>,
    links: List<String>,
): ShareOutcome {
    val pendingSend = PendingSend(
        UUID.randomUUID().toString(),
        botId,
        text.trim(),
        System.currentTimeMillis(),
        files,
        null,
        null,
        links,
        ClientEnv.getSender(),
        SentryTrace.userMessage().header,
    )
    // Once created, the send must be queued even if the caller goes away.
    withContext(NonCancellable) {
        queueSend(pendingSend, files)
    }
    // The link state is read after queueing, so Sent reflects only the link at that moment.
    return if (state.value.actualConnection is LinkState.Ready) ShareOutcome.Sent else ShareOutcome.Queued
}

/** Imports [files] into local storage; all of them or, on failure, none. */
suspend fun AppStore.importAll(files: List<Uri>): List<OutgoingFile> {
    val imported = ArrayList<OutgoingFile>()
    // Files are collected one by one so that those imported before a failure can be discarded.
    discardOnFailure(imported) {
        for (file in files) {
            imported += attachments.import(file)
        }
    }
    return imported.toList()
}

/** Imports [files] as a store action and hands the result to [onImported]. */
fun AppStore.importFiles(files: List<Uri>, onImported: (List<OutgoingFile>) -> Unit) {
    action({ onImported(importAll(files)) }, "attachments")
}

/** Runs [block]; if it fails, the files already in [files] are discarded before rethrowing. */
private suspend fun <T> AppStore.discardOnFailure(files: List<OutgoingFile>, block: suspend () -> T): T =
    try {
        block()
    } catch (exception: Throwable) {
        // NonCancellable lets the discard run even when the failure is a cancellation.
        withContext(NonCancellable + Dispatchers.IO) {
            attachments.discard(files)
        }
        throw exception
    }

/** Returns the cached file of an attachment, downloading it on a miss. */
suspend fun AppStore.attachment(botId: String, attachment: Attachment): File =
    cachedFile(attachment.id, attachment.size) { files, destination ->
        files.download(botId, attachment, destination)
    }

/** Returns the cached file of shared media, downloading it on a miss. */
suspend fun AppStore.sharedFile(botId: String, file: SharedFile): File =
    cachedFile(file.id, file.size) { files, destination ->
        files.downloadShared(botId, file, destination)
    }

private suspend fun AppStore.cachedFile(
    id: String,
    size: Long,
    download: suspend (HostFiles, File) -> Unit,
): File {
    // The request runs in the store's scope; it is cancelled when the caller is.
    val request = contextScope.async {
        withContext(Dispatchers.IO) {
            val destination = withContext(NonCancellable) { attachments.cached(id) }
            // A cache hit means the stored file's length equals the expected size, so a partial or
            // empty file is downloaded again.
            if (destination.length() != size) {
                download(hostFiles, destination)
                // This child keeps the surrounding withContext open, so the file is returned only
                // after the trim finishes.
                launch { attachments.trim() }
            }
            destination
        }
    }
    try {
        return request.await()
    } finally {
        // Cancels the request if the caller is cancelled during await; after a normal return it
        // has no effect.
        request.cancel()
    }
}

/**
 * Unlike addDraftFiles, edits made while loading are dropped silently, and failures are shown, not
 * thrown.
 */
fun AppStore.editDraft(botId: String, text: String) {
    if (state.value.loading) {
        return
    }
    val draft = state.value.drafts[botId]
    // Unchanged text does nothing; a missing draft never matches here.
    if (draft?.text == text) {
        return
    }
    // An empty edit on a draft that never existed would only create an empty draft.
    if (draft == null && text.isEmpty()) {
        return
    }
    try {
        updateDraft((draft ?: ComposerDraft(botId)).copy(text = text))
    } catch (exception: Exception) {
        showError(exception)
    }
}

/** Persists the current drafts unless a write is already running. */
fun AppStore.persistDrafts() {
    // At most one write runs at a time; a call made during a write does nothing.
    if (draftWriter?.isActive == true) return
    val book = draftBook ?: return
    draftWriter = contextScope.launch {
        withContext(Dispatchers.IO) {
            book.persist(state.value.drafts.values)
        }
    }
}

/** Stores [draft], dropping it once it has neither text nor files. */
private fun AppStore.updateDraft(draft: ComposerDraft) {
    val book = draftBook ?: return
    val drafts =
        if (draft.text.isEmpty() && draft.files.isEmpty()) state.value.drafts - draft.botId
        else state.value.drafts + (draft.botId to draft)
    // Validation runs before the state changes, so a rejected draft leaves the state untouched.
    book.validate(drafts.values, false)
    mutableState.update { it.copy(drafts = drafts) }
    persistDrafts()
}
