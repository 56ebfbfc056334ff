/*
 * Tracks how a display is shown inside a view: an aspect-fit scale times zoom, around a center in
 * display coordinates, from which the visible rectangle follows. Zooming, panning, following and
 * resizing each return a clamped copy, and toDisplay and frame convert between view and display
 * coordinates using the same visible origin and scale.
 */
package com.bralafen.android.core

import kotlin.math.max
import kotlin.math.min

internal data class ScreenViewport(
    val display: ScreenSize,
    val view: ScreenSize,
    val zoom: Double = 1.0,
    val center: ScreenPoint = ScreenPoint(display.width / 2, display.height / 2),
) {
    private val fitScale: Double
        get() {
            // Any non-positive dimension gives 1.0, so fitScale itself is never zero.
            if (display.width <= 0.0 || display.height <= 0.0 || view.width <= 0.0 || view.height <= 0.0) return 1.0
            // A 1920x1080 display in a 960x720 view gives min(0.5, 0.667) = 0.5, fitting the whole
            // display.
            return min(view.width / display.width, view.height / display.height)
        }
    val scale: Double get() = fitScale * zoom
    val visible: ScreenRect
        get() {
            val width = view.width / scale
            val height = view.height / scale
            return ScreenRect(center.x - width / 2, center.y - height / 2, width, height)
        }
    val displayBounds: ScreenRect get() = ScreenRect(0.0, 0.0, display.width, display.height)
    val crop: ScreenRect?
        get() = if (zoom <= 1.001) null else visible.intersection(displayBounds)

    fun zoomed(factor: Double, focalPoint: ScreenPoint): ScreenViewport {
        val focal = toDisplay(focalPoint)
        // Zoom stays between 1.0 and 4/fitScale (never below 1), capping scale at 4; with fitScale
        // 0.5 the maximum zoom is 8.
        val nextZoom = min(max(zoom * factor, 1.0), max(1.0, 4.0 / max(fitScale, 0.0001)))
        val next = copy(zoom = nextZoom)
        val nextScale = next.scale
        // The center is solved so that the display point under focalPoint before zooming is still
        // under it at the new scale.
        return next.copy(
            center =
            ScreenPoint(
                focal.x - (focalPoint.x - view.width / 2) / nextScale,
                focal.y - (focalPoint.y - view.height / 2) / nextScale,
            ),
        ).clamped()
    }

    /**
     * Dividing by scale turns a drag in view pixels into display units.
     */
    fun panned(delta: ScreenPoint): ScreenViewport = copy(
        center = ScreenPoint(center.x - delta.x / scale, center.y - delta.y / scale),
    ).clamped()

    fun reset(): ScreenViewport = copy(zoom = 1.0, center = ScreenPoint(display.width / 2, display.height / 2))

    fun resized(nextView: ScreenSize): ScreenViewport = copy(view = nextView).clamped()

    // Moves the center just enough to keep the target outside a 10% margin of the visible area.
    fun following(displayTarget: ScreenPoint): ScreenViewport {
        val visible = visible
        val marginX = visible.width * 0.10
        val marginY = visible.height * 0.10
        val x =
            when {
                // With visible x 100 and width 500 the margin is 50, so a target at 120 shifts the
                // center left by 30.
                displayTarget.x < visible.x + marginX -> center.x - ((visible.x + marginX) - displayTarget.x)
                displayTarget.x > visible.maxX - marginX -> center.x + (displayTarget.x - (visible.maxX - marginX))
                else -> center.x
            }
        val y =
            when {
                displayTarget.y < visible.y + marginY -> center.y - ((visible.y + marginY) - displayTarget.y)
                displayTarget.y > visible.maxY - marginY -> center.y + (displayTarget.y - (visible.maxY - marginY))
                else -> center.y
            }
        return copy(center = ScreenPoint(x, y)).clamped()
    }

    fun toDisplay(localPoint: ScreenPoint): ScreenPoint = ScreenPoint(
        visible.x + localPoint.x / scale,
        visible.y + localPoint.y / scale,
    )

    /**
     * Inverse of toDisplay for a rectangle: offset by the visible origin, then multiply by scale.
     */
    fun frame(displayRect: ScreenRect): ScreenRect {
        val topLeft = ScreenPoint(displayRect.x, displayRect.y).let {
            ScreenPoint(
                (it.x - visible.x) * scale,
                (it.y - visible.y) * scale,
            )
        }
        return ScreenRect(
            topLeft.x,
            topLeft.y,
            displayRect.width * scale,
            displayRect.height * scale,
        )
    }

    // Keeps the visible area inside the display, centering it when it is larger than the display.
    private fun clamped(): ScreenViewport {
        val visibleSize = visible
        val x =
            if (visibleSize.width >= display.width) {
                display.width / 2
            } else {
                // The center stays at least half the visible width away from each display edge.
                min(max(center.x, visibleSize.width / 2), display.width - visibleSize.width / 2)
            }
        val y =
            if (visibleSize.height >= display.height) {
                display.height / 2
            } else {
                min(max(center.y, visibleSize.height / 2), display.height - visibleSize.height / 2)
            }
        return copy(center = ScreenPoint(x, y))
    }
}
