package com.bralafen.android

import android.graphics.Bitmap
import android.view.View
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** A bot's working task shows the thinking orb in its row, drawn and animating. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ThinkingOrbTest"])
class ThinkingOrbTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aWorkingTaskShowsAnAnimatingOrb() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        host.setWork(botId, listOf(buildJsonObject {
            put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1")
        }))
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Work")
        app.await("Draft the report")
        app.idle(1000)
        // The task's row: its mark (the orb) stands at its start, before the title.
        val row = app.nodes().first { PairedApp.labels(it).firstOrNull() == "Draft the report" }.boundsInRoot
        // The activity's window (a menu's popup window may still be listed after it).
        val window = windowRoots().maxBy { it.width * it.height }
        val shots = List(3) { if (it > 0) app.idle(200); orb(draw(window), row.left.toInt(), row.top.toInt(), row.bottom.toInt()) }
        val background = shots[0][0]
        assertTrue("the orb is drawn", shots.all { shot -> shot.any { it != background } })
        assertTrue("the orb animates", shots.distinctBy { it.toList() }.size > 1)
    }

    /**
     * The pixels of the strip at the row's start (60 px, or what the window shows of it while the page
     * still slides in), where its mark is drawn.
     */
    private fun orb(window: Bitmap, left: Int, top: Int, bottom: Int): IntArray {
        val width = minOf(60, window.width - left)
        return IntArray(width * (bottom - top)).also { window.getPixels(it, 0, width, left, top, width, bottom - top) }
    }
}

/** The window as it is drawn. */
internal fun draw(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
    Class.forName("org.robolectric.shadows.HardwareRenderingScreenshot")
        .getDeclaredMethod("takeScreenshot", View::class.java, Bitmap::class.java)
        .apply { isAccessible = true }.invoke(null, view, it)
}
