package com.bralafen.android

import kotlinx.coroutines.cancelAndJoin

class CloseTask(
    private val store: AppStore,
    private val book: DraftBook?,
    private val drafts: List<ComposerDraft>,
    private val helper: MirrorDatabase?
) {
    suspend fun run() {
        // Wait for running work to stop before saving drafts and closing the helper.
        store.job.cancelAndJoin()
        try {
            book?.save(drafts)
        } catch (error: Exception) {
            // Saving the drafts is best effort; the helper is still closed.
        } finally {
            helper?.close()
        }
    }
}
