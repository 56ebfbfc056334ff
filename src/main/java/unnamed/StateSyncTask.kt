package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The effect the copied infinite transition (ExpandableState, Compose's InfiniteTransition) launches
 * while it runs (kind 2): [first] holds the tooling's play time override (null when none), [second]
 * is the transition. Every frame moves its animations to the play time, scaled by the motion
 * duration scale; a new scale restarts them.
 */
class StateSyncTask(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte
) : ComposableFunction2 {
    /** Runs the frame loop with the effect's continuation (the scope argument is not read). */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> kotlin.Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<kotlin.Unit>) -> Any?)(p2 as Continuation<kotlin.Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val override = first as State<State<Long>?>
        val transition = second as ExpandableState
        var durationScale = 1f
        while (true) {
            val scale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            withInfiniteAnimationFrameNanos { frameNanos ->
                val now = override.value?.value ?: frameNanos
                if (transition.lastUpdated == Long.MIN_VALUE || durationScale != scale) {
                    transition.lastUpdated = frameNanos
                    forEach(transition) { it.pendingRestart = true }
                    durationScale = scale
                }
                if (durationScale == 0f) {
                    // Skips each animation to its end.
                    forEach(transition) {
                        (it.state as MutableState<Any?>).value = it.animation.targetValue
                        it.pendingRestart = true
                    }
                } else {
                    val playTime = ((now - transition.lastUpdated) / durationScale).toLong()
                    var allFinished = true
                    forEach(transition) {
                        if (!it.finished) {
                            (transition.isVisible as MutableState<Any?>).value = false
                            if (it.pendingRestart) {
                                it.pendingRestart = false
                                it.timeOffset = playTime
                            }
                            val time = playTime - it.timeOffset
                            (it.state as MutableState<Any?>).value = it.animation.getValueFromNanos(time)
                            it.finished = it.animation.isFinishedFromNanos(time)
                        }
                        if (!it.finished) allFinished = false
                    }
                    (transition.isLoading as MutableState<Any?>).value = !allFinished
                }
            }
        }
    }

    private inline fun forEach(transition: ExpandableState, action: (AnimatedFloatState) -> kotlin.Unit) {
        val animations = transition.slotTable
        for (i in 0 until animations.size) action(animations.content[i] as AnimatedFloatState)
    }
}
