package unnamed

import androidx.compose.animation.core.AnimationSpec

class LoadingRunner(val stage: Boolean, val animated: SheetAnimator, val state: AnimationSpec<Float>, val callback: ProgressListener) {
    suspend fun run() {
        val store = animated.running
        val usage = animated.progress
        try {
            // When stage is set the animation restarts from 0; otherwise it continues from the
            // current value.
            if (stage) {
                usage.snapTo(0f)
            }
            usage.animateTo(
                1f,
                state,
                block = AnimationFrameCallback(callback, animated, 0),
            )
        } finally {
            // Runs on cancellation too, so running is reset either way.
            store.value = false
        }
    }
}
