package com.bralafen.android

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.bralafen.stubs.webrtc.WebRtcStandInRunner
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The remote screen from the paired start (its computer shares one display, 1920 x 1080): bralafen://screen
 * opens the screen view, whose session reaches the host stand-in's screen over the plain WebRTC stand-in
 * and goes live; a tap on the canvas reaches the computer as a click at the display point under it, typed
 * text reaches it, two fingers zoom the stream's crop in, and leaving hands back.
 */
@RunWith(WebRtcStandInRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class RemoteScreenTest {
    private val host = pairedStandIn()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RemoteScreenTest.theScreenGoesLiveAndTakesTapsTextAndZoom"])
    fun theScreenGoesLiveAndTakesTapsTextAndZoom() {
        val app = PairedApp(host).start()
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bralafen://screen")))
        // Live: the computer got the view request over the input channel and the view stopped connecting.
        app.await("the screen live") { input("view").isNotEmpty() && app.texts().none { it.startsWith("Connecting") } }
        // Control was wanted and the computer allows input, so the phone took the screen over.
        app.await("the screen taken over") { host.screenTakenOver }
        app.idle()

        // The video fills the canvas's width (a 16:9 display in portrait), centred: three quarters across,
        // halfway down is the display's point (1440, 540).
        val canvas = find(app.activity.window.decorView, ScreenVideoView::class.java)!!
        val at = IntArray(2).also(canvas::getLocationInWindow)
        val x = at[0] + canvas.width * 0.75f
        val y = at[1] + canvas.height * 0.5f
        touch(app, listOf(MotionEvent.ACTION_DOWN to listOf(x to y), MotionEvent.ACTION_UP to listOf(x to y)))
        app.await("the click") { input("click").isNotEmpty() }
        val click = input("click").single()
        assertEquals(1440.0, click.getValue("x").jsonPrimitive.double, 2.0)
        assertEquals(540.0, click.getValue("y").jsonPrimitive.double, 2.0)

        // The keyboard's typing is committed to the screen's key field, as an input method does.
        app.click("Keyboard")
        find(app.activity.window.decorView, KeyProxyField::class.java)!!.onCreateInputConnection(EditorInfo())!!.commitText("hello", 1)
        app.await("the text") { input("text").any { it.getValue("text").jsonPrimitive.content == "hello" } }

        // Two fingers spreading about the same point zoom in: the view request then carries a crop smaller than the display.
        val spread = (0..8).map { listOf(x - 40f - 20f * it to y, x + 40f + 20f * it to y) }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(app, listOf(MotionEvent.ACTION_DOWN to spread[0].take(1), (MotionEvent.ACTION_POINTER_DOWN or second) to spread[0]) +
            spread.drop(1).map { MotionEvent.ACTION_MOVE to it } +
            listOf((MotionEvent.ACTION_POINTER_UP or second) to spread.last(), MotionEvent.ACTION_UP to spread.last().take(1)))
        app.await("a zoomed view request") { input("view").any { view -> view["crop"]?.jsonArray?.get(2)?.jsonPrimitive?.double?.let { it < 1900.0 } == true } }

        // Leaving the screen closes the session and hands control back.
        app.back()
        app.await("the screen handed back") { !host.screenTakenOver }
        assertTrue(host.calls.any { it.first == "screenClose" })
    }

    /** The Computer page's Open the screen draws the screen above the bot's details sheet: a tap mid-window is a click. */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RemoteScreenTest.theComputerPageOpensTheScreenAboveTheDetails"])
    fun theComputerPageOpensTheScreenAboveTheDetails() {
        val app = PairedApp(host).start()
        app.openDetailsPage("Scout", "Computer")
        app.click("Tap to see the screen")
        app.click("Open the screen")
        // The preview's view request came first; the screen's own comes once it is live.
        app.await("the screen live") { input("view").size > 1 && app.texts().none { it.startsWith("Connecting") } }
        app.await("the screen taken over") { host.screenTakenOver }
        app.idle()
        val window = app.activity.window.decorView
        val middle = listOf(window.width / 2f to window.height / 2f)
        touch(app, listOf(MotionEvent.ACTION_DOWN to middle, MotionEvent.ACTION_UP to middle))
        app.await("the click") { input("click").isNotEmpty() }
    }

    /** The messages of [type] that reached the computer's screen. */
    private fun input(type: String): List<JsonObject> = host.screenInput.filter { it["type"]?.jsonPrimitive?.content == type }

    /** Hands the window one finger event after another, each with its fingers' window points. */
    private fun touch(app: PairedApp, events: List<Pair<Int, List<Pair<Float, Float>>>>) {
        val down = SystemClock.uptimeMillis()
        events.forEachIndexed { step, (action, fingers) ->
            val properties = fingers.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = fingers.map { (px, py) -> MotionEvent.PointerCoords().apply { this.x = px; this.y = py; pressure = 1f; size = 1f } }
            val event = MotionEvent.obtain(down, down + 16L * step, action, fingers.size, properties.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0)
            app.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            app.idle(50)
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
