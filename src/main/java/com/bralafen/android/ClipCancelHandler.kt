/*
 * Runs when a suspended clip playback is cancelled: it detaches the completion callback and, at
 * most once, stops and releases the player through the released flag it shares with the listeners.
 */
package com.bralafen.android

import android.media.MediaPlayer
import kotlin.jvm.internal.Ref

internal class ClipCancelHandler(
    private val player: MediaPlayer,
    private val released: Ref.BooleanRef,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        player.setOnCompletionListener(null)
        if (!released.element) {
            released.element = true
            runCatching { player.stop() }
            player.release()
        }
    }
}
