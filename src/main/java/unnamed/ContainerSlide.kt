@file:JvmName("ContainerSlide")

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/*
 * AnimatedContent's slide into and out of its container (R8 had inlined the scope's slide lambdas,
 * LayoutProvider and AnimationSource, which read the scope's internal sizes). The direction is left:
 * the two kept lambdas were horizontal, one for entering and one for leaving.
 */
@Suppress("UNCHECKED_CAST")
fun slideInto(scope: AnimatedContentTransitionScope<*>, spec: FiniteAnimationSpec<*>): EnterTransition =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, spec as FiniteAnimationSpec<IntOffset>)

@Suppress("UNCHECKED_CAST")
fun slideOutOf(scope: AnimatedContentTransitionScope<*>, spec: FiniteAnimationSpec<*>): ExitTransition =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, spec as FiniteAnimationSpec<IntOffset>)
