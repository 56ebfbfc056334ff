/*
 * Starts playback as soon as the player finishes preparing.
 */
package com.bralafen.android

import android.media.MediaPlayer

internal object ClipPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
    }
}
