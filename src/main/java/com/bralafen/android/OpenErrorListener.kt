/*
 * Handles a MediaPlayer error while a voice note opens by setting U on diagnostic, reporting an
 * output failure, and resuming prepared with an IOException that carries the what and extra codes.
 */
package com.bralafen.android

import android.media.MediaPlayer
import unnamed.ff3
import unnamed.r70

private class OpenErrorListener(
    private val diagnostic: ff3,
    private val prepared: r70) : MediaPlayer.OnErrorListener {
    override fun onError(
        mediaPlayer: MediaPlayer,
        what: Int,
        extra: Int) : Boolean {
        // Flags that this failure has already been reported
        diagnostic.U = true
        VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.VoiceNote,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Output,
            what = what,
            extra = extra)
        prepared.resumeWith(Result.failure(
            java.io.IOException(
                "Couldn't open the voice note ($what, $extra)")))
        // True tells MediaPlayer the error is handled, so no completion callback follows.
        return true
    }
}
