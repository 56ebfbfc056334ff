@file:JvmName("AnimationSpecs")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/*
 * Compose's animation specs and infinite transitions for the design's Java (the Spinner), whose
 * JVM names are mangled or take the composer: the holders AutofillHints and Objects2 hand on here.
 */

/** tween(durationMillis, easing); the Java's [mask] marks the delay as left at its default (0), with bit 4 the easing too. */
fun tweenSpec(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> =
    if (mask and 4 != 0) tween(durationMillis) else tween(durationMillis, easing = easing!!)

/** infiniteRepeatable(animation, repeatMode); the start offset stays at its default. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun infiniteRepeatableSpec(animation: DurationBasedAnimationSpec<*>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation as DurationBasedAnimationSpec<Float>, repeatMode)

fun rememberTransition(label: String, composer: Composer): InfiniteTransition {
    val block: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> InfiniteTransition)(ComposerAdapter.unwrap(composer), 0)
}

fun animateFloat(
    transition: InfiniteTransition, from: Float, to: Float, spec: InfiniteRepeatableSpec<Float>, label: String, composer: Composer,
): State<Float> {
    val block: @Composable () -> State<Float> = { transition.animateFloat(from, to, spec, label) }
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> State<Float>)(ComposerAdapter.unwrap(composer), 0)
}

/** spring(dampingRatio, stiffness, visibilityThreshold); the Java's [mask] bit 4 leaves the threshold at its default. */
@Suppress("UNCHECKED_CAST")
fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): androidx.compose.animation.core.SpringSpec<Any?> =
    androidx.compose.animation.core.spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
