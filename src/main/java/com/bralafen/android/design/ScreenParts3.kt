package com.bralafen.android.design

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Design names the team and agent screens call that the design files hold under other names.

/** The colour for [light] or [dark] mode, as the team screens name [pair]. */
@Composable
fun token(light: Long, dark: Long): Color = pair(light, dark)

/** The capsule (pill) shape, as the agent sheet names it. */
typealias Capsule = unnamed.CapsuleShape

/**
 * The thinking orb in [state]: a [size] dot of [color] that pulses while something runs.
 * GUESS: the orb's drawing is not in the first commit (only its states and dot geometry are), so
 * this draws one pulsing dot.
 */
@Composable
fun ThinkingOrb(
    state: ThinkingOrbState = ThinkingOrbState.Working,
    size: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val pulse by rememberInfiniteTransition(label = state.name).animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse),
        label = "Orb pulse",
    )
    Box(modifier.size(size).alpha(pulse).background(color, CircleShape))
}
