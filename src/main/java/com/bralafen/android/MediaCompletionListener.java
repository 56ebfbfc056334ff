/*
 * Forwards MediaPlayer completion to MediaSound.onPlaybackEnded for the sound given at
 * construction; the player argument is not used.
 */
package com.bralafen.android;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaSound sound;

    public MediaCompletionListener(MediaSound sound) {
        this.sound = sound;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaSound.onPlaybackEnded(sound);
    }
}
