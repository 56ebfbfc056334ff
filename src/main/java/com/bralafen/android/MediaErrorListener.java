/*
 * Forwards MediaPlayer errors, with both codes, to MediaSound.reportOutputError for the stored
 * sound. It returns true, so MediaPlayer treats the error as handled and does not call the
 * completion listener.
 */
package com.bralafen.android;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaSound sound;

    public MediaErrorListener(MediaSound sound) {
        this.sound = sound;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int errCode) {
        MediaSound.reportOutputError(sound, what, errCode);
        return true;
    }
}
