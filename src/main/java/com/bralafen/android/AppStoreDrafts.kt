package com.bralafen.android

import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.ReplyQuote
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.SharedFile
import java.io.File
import android.net.Uri
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.LinkState
import java.util.UUID
import kotlinx.coroutines.NonCancellable


internal fun AppStore.persistDrafts() {
    // Captured before launch so every write in this job goes to the same book even if draftBook is
    // replaced.
    val writer = draftBook
    draftWriter = contextScope.launch {
        try {
            if (!isActive) return@launch
            var snapshot = state.value.drafts.values.toList()
            withContext(Dispatchers.IO) { writer.updateDraftsBlocking(snapshot) }
            // Keep writing until the saved snapshot matches the current drafts.
            while (true) {
                // Set only after a write returns, so savedDrafts shows what reached storage rather
                // than what is in memory.
                savedDrafts = snapshot.associateBy { it.botId }
                if (state.value.drafts.values.toList() == snapshot || !isActive) break
                snapshot = state.value.drafts.values.toList()
                withContext(Dispatchers.IO) { writer.updateDraftsBlocking(snapshot) }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as a save error; finally still clears
            // draftWriter.
            throw e
        } catch (e: Exception) {
            mutableState.update { it.copy(error = "Couldn't save this draft. Keep the app open and retry.") }
        } finally {
            draftWriter = null
        }
    }
}

internal suspend fun AppStore.removeDraftFile(botId: String, file: OutgoingFile) {
    val draft = state.value.drafts[botId] ?: return
    updateDraft(draft.copy(files = draft.files - file))
    draftWriter?.join()
    if (savedDrafts.values.any { p ->
            p.files.any { f -> f.path == file.path }
        }
    ) error("Couldn't save the attachment removal. Retry before leaving this chat.")
    // A queued send still uses this file, so it stays on disk.
    if (state.value.pending.any { p ->
            p.files.any { f -> f.path == file.path }
        }
    ) return
    withContext(Dispatchers.IO) { attachments.discard(file) }
}

internal suspend fun AppStore.sendDraft(
    key: String, draft: ComposerDraft, botId: String, replyTo: ReplyQuote?, onQueued: () -> Unit,
) {
    persistDrafts()
    draftWriter?.join()
    // Only a draft identical to the stored one may be queued.
    if (savedDrafts[key] != draft) {
        error("Couldn't save this draft. Retry to send it.")
    }
    val pending = PendingSend(
        nonce = draft.nonce, botId = botId, text = draft.text.trim(),
        createdAt = System.currentTimeMillis(), files = draft.files,
        replyTo = replyTo,
        sender = ClientEnv.sender,
        sentryTrace = SentryTrace.userMessage().header,
    )
    savePending(pending)
    // Removed only after savePending returns, so if that throws the draft is kept.
    mutableState.update { it.copy(drafts = it.drafts - key) }
    persistDrafts()
    onQueued()
    action({ deliver(pending) }, "send:${pending.nonce}")
}

private suspend fun AppStore.sendSharedSave(send: PendingSend) {
    withContext(Dispatchers.IO) { requireNotNull(this@sendSharedSave.database).save(send) }
}

/**
 * Runs the send attempt for [files] under [discardOnFailure], then queues
 * delivery of [send] as a store action and refreshes the store.
 */
internal suspend fun AppStore.sendShared(
    files: List<OutgoingFile>,
    send: PendingSend,
) {
    discardOnFailure(files) { sendSharedSave(send) }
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
    val saved = files.downloadShared(entryId, file, folder, { _, _ -> })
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
        files = files,
        replyTo = null,
        call = null,
        pasted = links,
        sender = ClientEnv.getSender(),
        sentryTrace = SentryTrace.userMessage().header,
    )
    // Once created, the send must be queued even if the caller goes away.
    withContext(NonCancellable) {
        sendShared(files, pendingSend)
    }
    // The link state is read after queueing, so Sent reflects only the link at that moment.
    return if (state.value.actualConnection is LinkState.Ready) ShareOutcome.Sent else ShareOutcome.Queued
}

/** Imports [files] into local storage; all of them or, on failure, none. */
suspend fun AppStore.importAll(files: List<Uri>): List<OutgoingFile> {
    val imported = ArrayList<OutgoingFile>()
    // Files are collected one by one so that those imported before a failure can be discarded.
    discardOnFailure(imported) { importUris(files, imported) }
    return imported.toList()
}

/** Imports [files] as a store action and hands the result to [onImported]. */
fun AppStore.importFiles(files: List<Uri>, onImported: (List<OutgoingFile>) -> Unit) {
    action({ onImported(importAll(files)) }, "attachments")
}

/** Runs [block]; if it fails, the files already in [files] are discarded before rethrowing. */
internal suspend fun <T> AppStore.discardOnFailure(files: List<OutgoingFile>, block: suspend () -> T): T =
    try {
        block()
    } catch (exception: Throwable) {
        // NonCancellable lets the discard run even when the failure is a cancellation.
        withContext(NonCancellable + Dispatchers.IO) {
            RetiredFilesTask(ArrayList(files), this@discardOnFailure).run()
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
): File = CachedFileRequest(this, id, size, download).run()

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
