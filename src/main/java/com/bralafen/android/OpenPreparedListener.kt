/*
 * Resumes prepared with success once MediaPlayer finishes preparing, the counterpart of
 * OpenErrorListener's failure.
 */
package com.bralafen.android

import android.media.MediaPlayer
import unnamed.r70

private class OpenPreparedListener(
    private val prepared: r70) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        prepared.resumeWith(Result.success(Unit))
    }
}
