@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import unnamed.Clock
import unnamed.ComposerAdapter
import unnamed.OrbDotDrawer

// The thinking orb: ThinkingOrb.kt's frame loop runs it while the screen is resumed, OrbDotDrawer draws
// the dots TypeKt.frame gives. The composable, advance and frame are in no first-commit file and are
// written here from those callers.

/**
 * The thinking orb in [state]: a [size] canvas drawing [state]'s dots in [color]. runThinkingOrb sets
 * `time` (nanoseconds since the screen last resumed; the drawer's `elapsed`, in seconds) and advances
 * the state's clock (the drawer's `time`).
 */
@Composable
fun ThinkingOrb(
    state: ThinkingOrbState = ThinkingOrbState.Working,
    size: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val time = remember { mutableLongStateOf(0L) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(lifecycle, state) { lifecycle.runThinkingOrb(state, time) }
    val drawer = OrbDotDrawer(state, time.longValue / 1e9f, color.value.toLong(),
        with(LocalDensity.current) { size.toPx() }.toDouble(), state.clock)
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier.size(size), drawer as DrawScope.() -> Unit)
}

// Each state's clock: the seconds its orbs have run, paused screens left out (runThinkingOrb passes
// advance no paused gap). The enum holds no fields, so the clocks are kept here by state.
private val clocks = ThinkingOrbState.entries.associateWith { Clock(0.0) }

val ThinkingOrbState.clock: Clock get() = clocks.getValue(this)

/** Moves the state's clock on by one frame's [frameNanos]. */
fun ThinkingOrbState.advance(frameNanos: Long) {
    clock.doubleValue += frameNanos / 1e9
}

/**
 * The dots of [state] at [elapsed] seconds since the screen resumed and [time] seconds on the state's
 * clock, in the orb's unit square (OrbDotDrawer scales them by its size).
 * PLACEHOLDER: the dots' positions, radii and alphas per state are art no file holds, so every state is
 * one plain centred dot filling the orb whose alpha pulses with [time] between 1 and 0.4 every 1.4 s.
 */
@Suppress("UNUSED_PARAMETER")
fun frame(state: ThinkingOrbState, elapsed: Double, time: Double): List<`ThinkingOrbGeometry$Dot`> =
    listOf(`ThinkingOrbGeometry$Dot`(0.5, 0.5, 0.5, 0.7 + 0.3 * kotlin.math.cos(time * kotlin.math.PI / 0.7)))

// The Java calls ThinkingOrb under its JVM name with the composer, its changed flags and the mask of
// omitted arguments (bit 0 state, 1 size, 2 color, 3 the flag, 4 modifier). The flag (false at every
// call) has no parameter in the Kotlin orb and is not used.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ThinkingOrb_Ou1YvPQ(
    state: ThinkingOrbState?, size: Float, color: Long, flag: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        ThinkingOrb(
            if (default and 1 != 0 || state == null) ThinkingOrbState.Working else state,
            size.dp,
            if (default and 4 != 0) text else Color(color.toULong()),
            if (default and 16 != 0 || modifier == null) Modifier else modifier,
        )
    }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}
