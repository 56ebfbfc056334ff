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

internal fun AppStore.persistDrafts() {
    // Captured before launch so every write in this job goes to the same book even if draftBook is
    // replaced.
    val writer = draftBook
    draftWriter = scope.launch {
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
        createdMs = System.currentTimeMillis(), files = draft.files,
        replyTo = replyTo,
        sender = ClientEnv.sender,
        trace = SentryTrace.userMessage().header,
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
