package com.bralafen.android

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.ByteArrayOutputStream

/** An image attachment in a bot's library opens in the viewer, where a double tap zooms in and another zooms back out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ImageZoomTest"])
class ImageZoomTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aDoubleTapZoomsTheViewedImageInAndOut() {
        host.addBot("Scout")
        // A picture whose left half is red and right half blue.
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 200) for (y in 0 until 100) setPixel(x, y, if (x < 100) Color.RED else Color.BLUE)
        }
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The id stored here must match the file id in the library entry below, or the viewer has
        // nothing to load.
        host.files["img-1"] = png
        host.libraryItems.add(buildJsonObject {
            put("kind", "attachment"); put("at", System.currentTimeMillis()); put("entryId", "entry-1")
            put("file", buildJsonObject { put("id", "img-1"); put("name", "photo.png"); put("size", png.size) })
        })
        val app = PairedApp(host).start()
        app.openDetailsPage("Scout", "Library")
        app.click("photo.png")
        // Gives the viewer time to open and settle before the fitted snapshot is taken.
        app.idle(1500)
        val viewer = windowRoots().last()
        val fitted = draw(viewer)
        // The middle of the screen is where red meets blue while the picture is fitted.
        val x = viewer.width / 2f - viewer.width / 8f
        val y = viewer.height / 2f

        doubleTap(viewer, x, y)
        app.idle(1500)
        val zoomed = draw(viewer)
        assertFalse("the picture zoomed in", fitted.sameAs(zoomed))

        doubleTap(viewer, x, y)
        app.idle(1500)
        // sameAs compares every pixel, so the second double tap must restore the exact fitted
        // drawing.
        assertTrue("the picture back to fit", fitted.sameAs(draw(viewer)))
    }

    /** The window as it is drawn (hardware rendering: the sheet's glass takes a RuntimeShader). */
    private fun draw(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
        Class.forName("org.robolectric.shadows.HardwareRenderingScreenshot")
            .getDeclaredMethod("takeScreenshot", View::class.java, Bitmap::class.java)
            .apply { isAccessible = true }.invoke(null, view, it)
    }

    private fun doubleTap(view: View, x: Float, y: Float) {
        val start = SystemClock.uptimeMillis()
        // Two taps 100 ms apart, each held 30 ms.
        for ((at, action) in listOf(0L to MotionEvent.ACTION_DOWN, 30L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN, 130L to MotionEvent.ACTION_UP)) {
            // Each tap's events share one down time: start for the first tap, start + 100 for the
            // second.
            val event = MotionEvent.obtain(if (at < 100) start else start + 100, start + at, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
