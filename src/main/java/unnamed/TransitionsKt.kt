package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's enter and exit transitions under this holder's names. R8 dropped the parameters every
 * call left at their defaults (the mask marks them); each call gives the animation spec.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object TransitionsKt {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic fun fadeInDefault(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec, mask)

    @JvmStatic fun enter(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec, mask)

    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic fun fadeOutDefault(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec, mask)

    @JvmStatic fun exit(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec, mask)

    @JvmStatic fun expandVertically(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition =
        expandVertically(spec as FiniteAnimationSpec<IntSize>)

    @JvmStatic fun shrinkVertically(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition =
        shrinkVertically(spec as FiniteAnimationSpec<IntSize>)

    @JvmStatic fun expandIn(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = expandIn(spec as FiniteAnimationSpec<IntSize>)

    @JvmStatic fun shrinkOut(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = shrinkOut(spec as FiniteAnimationSpec<IntSize>)

    /**
     * slideIn(spec, initialOffset). [offset] is called as it is: a Java offset provider that is also a
     * ThunkAction fails Kotlin's checked cast to a one-argument function type (read as arity 0).
     */
    @JvmStatic fun slideIn(spec: FiniteAnimationSpec<*>, offset: kotlin.jvm.functions.Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideIn(spec as FiniteAnimationSpec<IntOffset>) { (offset as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) as IntOffset }

    @JvmStatic fun slideOut(spec: FiniteAnimationSpec<*>, offset: kotlin.jvm.functions.Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOut(spec as FiniteAnimationSpec<IntOffset>) { (offset as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) as IntOffset }

    /** slideInVertically(spec, initialOffsetY): [offset] takes the full height and gives the offset. */
    @JvmStatic fun slideInVertically(spec: FiniteAnimationSpec<*>, offset: kotlin.jvm.functions.Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideInVertically(spec as FiniteAnimationSpec<IntOffset>) { (offset as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) as Int }

    @JvmStatic fun slideOutVertically(spec: FiniteAnimationSpec<*>, offset: kotlin.jvm.functions.Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOutVertically(spec as FiniteAnimationSpec<IntOffset>) { (offset as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) as Int }

    /** scaleIn(spec, initialScale); mask bit 4 leaves transformOrigin at its default. */
    @JvmStatic fun scaleEnter(spec: FiniteAnimationSpec<*>, initialScale: Float, mask: Int): EnterTransition =
        androidx.compose.animation.scaleIn(spec as FiniteAnimationSpec<Float>, initialScale)

    @JvmStatic fun scaleExit(spec: FiniteAnimationSpec<*>, targetScale: Float, mask: Int): ExitTransition =
        androidx.compose.animation.scaleOut(spec as FiniteAnimationSpec<Float>, targetScale)

    @JvmStatic fun enterTransition(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec, mask)

    @JvmStatic fun exitTransition(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec, mask)

    /** expandVertically(spec) as the all-work button calls it; the float argument is left at its zero default. */
    @JvmStatic fun expandVertically(spec: FiniteAnimationSpec<*>, from: Float, mask: Int): EnterTransition = expandVertically(spec, mask)

    @JvmStatic fun shrinkVertically(spec: FiniteAnimationSpec<*>, to: Float, mask: Int): ExitTransition = shrinkVertically(spec, mask)
}
