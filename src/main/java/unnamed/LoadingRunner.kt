package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet's appearance: fades [layer] in with [spec] on the animator's alpha animation.
 * [continuation] is the launch's completion slot, unused here.
 */
class LoadingRunner(
    @JvmField val fromHidden: Boolean,
    @JvmField val animator: SheetAnimator,
    @JvmField val spec: StateObserver,
    @JvmField val layer: GraphicsLayer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): kotlin.Unit {
        @Suppress("UNCHECKED_CAST")
        val alpha = animator.alphaAnimation as Animatable<Float, AnimationVector1D>
        try {
            // When the sheet was hidden the animation restarts from 0; otherwise it continues
            // from the current value.
            if (fromHidden) {
                alpha.snapTo(0f)
            }
            @Suppress("UNCHECKED_CAST")
            alpha.animateTo(1f, spec as androidx.compose.animation.core.AnimationSpec<Float>) {
                layer.alpha = value
                animator.layerSource.invoke()
            }
        } finally {
            // Runs on cancellation too, so the start flag is reset either way.
            animator.startState.value = false
        }
    }
}
