/*
 * Handles a playback error: it reports the what/extra codes to diagnostics, releases the player
 * once through the shared flag, and fails the waiting coroutine with an IOException naming the
 * format.
 */
package com.bralafen.android

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import java.io.IOException

internal class ClipErrorListener(
    private val done: CancellableContinuation<Unit>,
    private val format: String,
    private val released: Ref.BooleanRef,
    private val player: MediaPlayer,
) : MediaPlayer.OnErrorListener {
    override fun onError(
        failed: MediaPlayer,
        what: Int,
        extra: Int,
    ): Boolean {
        VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallOutput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Output,
            playerError = what,
            playerErrorExtra = extra,
        )
        if (!released.element) {
            released.element = true
            runCatching { player.stop() }
            player.release()
        }
        if (done.isActive) {
            done.resumeWithException(IOException("Couldn't play the $format reply."))
        }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true
    }
}
