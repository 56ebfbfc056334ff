package com.bralafen.android

import com.bralafen.android.core.ScreenProtocolException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.AddIceObserver

/** Callback of addIceCandidate; resumes [done] once the candidate got in, or with an error if it didn't. */
class AddCandidateObserver(private val done: CancellableContinuation<Unit>):
    AddIceObserver
{
    override fun onAddSuccess() {
        // Resumes only while the continuation is active, so a cancelled await or a repeated
        // callback isn't resumed twice.
        if (done.isActive) {
            done.resume(Unit)
        }
    }

    override fun onAddFailure(error: String?) {
        if (done.isActive) {
            // WebRTC's error text is dropped, and the caller sees a fixed message.
            done.resumeWithException(ScreenProtocolException("Couldn't add a screen ICE candidate.", null))
        }
    }
}
