/*
 * Checks ScreenViewport's zoom and pan rules on a 1920x1080 display fitted to a 400x300 canvas:
 * zooming keeps the point under the fingers fixed, scale tops out at 4 and zoom bottoms out at 1,
 * the crop is null until zoomed and stays inside the display, and panning clamps at the display's
 * edges.
 */
package com.bralafen.android.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first commit's ScreenViewport: the rules the remote screen's zoom and pan rest on. */
class ScreenViewportTest {
    // A 1920x1080 display on a 400x300 canvas: fit scale 400/1920.
    private val fit = ScreenViewport(ScreenSize(1920.0, 1080.0), ScreenSize(400.0, 300.0))

    @Test
    fun theDisplayPointUnderTheFingersStaysUnderThem() {
        val fingers = ScreenPoint(100.0, 150.0)
        val before = fit.toDisplay(fingers)
        val after = fit.zoomed(2.0, fingers).toDisplay(fingers)
        assertEquals(before.x, after.x, 1e-9)
        assertEquals(before.y, after.y, 1e-9)
    }

    @Test
    fun zoomStopsAtFourTimesTheDisplaysPixels() {
        // Asking for 100x stops at scale 4.0, and shrinking the fitted view by 0.1 leaves zoom at
        // 1.
        assertEquals(4.0, fit.zoomed(100.0, ScreenPoint(200.0, 150.0)).scale, 1e-9)
        assertEquals(1.0, fit.zoomed(0.1, ScreenPoint(200.0, 150.0)).zoom, 1e-9)
    }

    @Test
    fun theCropIsNoneUnzoomedAndInsideTheDisplayZoomed() {
        assertNull(fit.crop)
        val crop = fit.zoomed(3.0, ScreenPoint(0.0, 0.0)).crop!!
        assertTrue(crop.x >= 0.0 && crop.y >= 0.0 && crop.maxX <= 1920.0 && crop.maxY <= 1080.0)
        // At zoom 3 the crop spans a third of the display's width: 1920 / 3 = 640.
        assertEquals(1920.0 / 3, crop.width, 1e-9)
    }

    @Test
    fun panningStopsAtTheDisplaysEdge() {
        val panned = fit.zoomed(2.0, ScreenPoint(200.0, 150.0)).panned(ScreenPoint(10_000.0, 10_000.0))
        assertEquals(0.0, panned.visible.x, 1e-9)
        assertEquals(0.0, panned.visible.y, 1e-9)
        assertEquals(panned.visible, panned.crop)
    }
}
