/*
 * Resumes the waiting coroutine with an IOException carrying the reported message, so a callback
 * failure is thrown there.
 */
package com.bralafen.android

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** The awaiting side of a callback failure. */
internal class AwaitFailureCallback(
    private val done: CancellableContinuation<Unit>
): (String?) -> Unit {
    override fun invoke(message: String?) {
        done.resumeWithException(IOException(message))
    }
}
