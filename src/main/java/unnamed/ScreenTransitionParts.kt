package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * Compose's animated-content transition parts under the names ScreenTransitionMapper reads: the scope
 * AnimatedContent hands its transitionSpec, a slide's spec and offset lambdas, and the enter/exit
 * transitions built from a slide (Compose's own TransitionData/Slide are internal, so a slide hands on
 * to slideIn/slideOut).
 */

typealias ContentTransitionScope = AnimatedContentTransitionScope<*>

typealias StateSegment = Transition.Segment<*>

typealias MotionSpec = FiniteAnimationSpec<IntOffset>

typealias TransitionPair = ContentTransform

/** A slide: its offset from the full size, and its animation spec. */
class SlideSpec(val offset: (IntSize) -> IntOffset, val spec: FiniteAnimationSpec<IntOffset>)

/** The parts of an enter or exit transition; only the slide is ever set (the mask marks the defaults). */
@Suppress("UNUSED_PARAMETER")
class TransitionParts(fade: Any?, val slide: SlideSpec?, changeSize: Any?, scale: Any?, hold: Any?, mask: Int)

fun EnterSpec(parts: TransitionParts): EnterTransition =
    parts.slide?.let { slideIn(it.spec, it.offset) } ?: EnterTransition.None

fun ExitSpec(parts: TransitionParts): ExitTransition =
    parts.slide?.let { slideOut(it.spec, it.offset) } ?: ExitTransition.None

/** A horizontal slide: the selector maps the full width to the x offset (kind 0 enters, 2 exits). */
@Suppress("UNUSED_PARAMETER")
fun OffsetMapper(selector: (Int) -> Int, kind: Int): (IntSize) -> IntOffset = { IntOffset(selector(it.width), 0) }

/** From (or to) the full width on the trailing side. */
@Suppress("UNUSED_PARAMETER")
fun SlideOffset(kind: Int): (Int) -> Int = { it }

/** From (or to) the full width on the leading side. */
@Suppress("UNUSED_PARAMETER")
fun OffsetSelector(kind: Int): (Int) -> Int = { -it }

/** Kind 12 enters, 13 exits: towards Scan the new page comes from the trailing side, away from it from the leading side. */
fun ConditionalOffset(kind: Int, toScan: Boolean): (Int) -> Int =
    if ((kind == 12) == toScan) { w -> w } else { w -> -w }

/** Compose's fades and size changes with the animation spec typed, so generic specs infer. */
object Transitions {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = TransitionsKt.fadeIn(spec, mask)

    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = TransitionsKt.fadeOut(spec, mask)

    @JvmStatic fun expandIn(spec: FiniteAnimationSpec<IntSize>, mask: Int): EnterTransition = TransitionsKt.expandIn(spec, mask)

    @JvmStatic fun shrinkOut(spec: FiniteAnimationSpec<IntSize>, mask: Int): ExitTransition = TransitionsKt.shrinkOut(spec, mask)
}
