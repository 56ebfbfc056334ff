package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet animator's small launches ([kind]): 0 snaps the alpha animation to fully shown; 2 stops
 * the offset animation; 3 and 4 stop the alpha animation (appearance, disappearance).
 * [continuation] is the launch's completion slot, unused here.
 */
class SheetTask(
    @JvmField val animator: SheetAnimator,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val alpha = animator.alphaAnimation as Animatable<Float, AnimationVector1D>
        when (kind.toInt()) {
            0 -> alpha.snapTo(1f)
            2 -> animator.offsetAnimation.stop()
            else -> alpha.stop()
        }
    }
}
