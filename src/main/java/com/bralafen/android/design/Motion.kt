/*
 * Holds the shared easing curves, springs and tween durations that callers read as one table
 * instead of building their own specs. The springs are critically damped at stiffness 440, the
 * tweens run 50, 120 or 200 ms, and spring converts a period into stiffness.
 */
package com.bralafen.android.design

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import androidx.compose.animation.core.spring as springSpec

/** Motion — 全局动画规格表；消费处统一从这里取动画参数。 */
object Motion {

    private val ease = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)

    private val morphEase = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)

    @JvmStatic @get:JvmName("getPAGE_SHIFT_D9Ej5fM") val PAGE_SHIFT: Dp = 25.dp

    /**
     * Damping 1 with stiffness 440 matches layout(), with a one-pixel visibility threshold for
     * offset and size animations.
     */
    @JvmStatic val layoutOffset: SpringSpec<IntOffset> = SpringSpec(1f, 440f, IntOffset(1, 1))

    @JvmStatic val layoutSize: SpringSpec<IntSize> = SpringSpec(1f, 440f, IntSize(1, 1))

    /**
     * fade and hover are identical 120 ms tweens on the shared ease curve.
     */
    @JvmStatic fun <T> fade(): TweenSpec<T> = tween(120, easing = ease)

    @JvmStatic fun <T> hover(): TweenSpec<T> = tween(120, easing = ease)

    @JvmStatic fun <T> layout(): SpringSpec<T> = springSpec(1f, 440f)

    @JvmStatic fun <T> morph(): TweenSpec<T> = tween(200, easing = morphEase)

    @JvmStatic fun <T> press(): TweenSpec<T> = tween(50, easing = ease)

    /** 按周期 response 换算刚度：stiffness = (2π / response)²。 */
    fun <T> spring(response: Float, dampingRatio: Float = 1f): SpringSpec<T> {
        // For example, response 0.5 gives omega = 4π ≈ 12.57 and stiffness ≈ 157.9; response must
        // be positive, since 0 makes omega infinite.
        val omega = 2 * PI / response
        return springSpec(dampingRatio, (omega * omega).toFloat())
    }

    // The Java code reads these to have Motion initialised (Compose's stability field, under the
    // names R8 left); their value is not used.
    const val ZERO = 0
    const val presetIndex = 0
    const val defaultIndex = 0
    const val stable = 0
}
