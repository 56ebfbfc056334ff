package com.bralafen.android

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The suspended side of callback success. */
internal class AwaitSuccessCallback(
    private val done: CancellableContinuation<Unit>
): () -> Unit {
    /**
     * Matches Sdp's onSet parameter and resumes the awaiting caller with Unit.
     */
    override fun invoke() {
        done.resume(Unit)
    }
}
