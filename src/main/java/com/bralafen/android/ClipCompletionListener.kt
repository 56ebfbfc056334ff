/*
 * Finishes a clip: it releases the player unless another handler already did, then resumes the
 * waiting coroutine.
 */
package com.bralafen.android

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class ClipCompletionListener(
    private val done: CancellableContinuation<Unit>,
    private val released: Ref.BooleanRef,
    private val player: MediaPlayer,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(completed: MediaPlayer) {
        if (!released.element) {
            released.element = true
            runCatching { player.stop() }
            player.release()
        }
        // The isActive check skips a continuation that was already cancelled or resumed.
        if (done.isActive) done.resume(Unit)
    }
}
