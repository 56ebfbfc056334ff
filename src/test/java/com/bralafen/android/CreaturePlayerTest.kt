package com.bralafen.android

import android.graphics.Bitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.android.design.CreatureEngine
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The developer card's Creature player (ActionLambda kind 18) opens from the settings by taps, and its avatar
 * is the first commit's creature engine (CreatureEngine, its clips and its morph, drawn by DesignParts.kt's
 * CreatureAvatar): the thinking state shrinks the body into the morph's three dots, which move as it plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.CreaturePlayerTest"])
class CreaturePlayerTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun thePlayersAvatarDrawsTheEnginesMorph() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.await("Report an issue")
        repeat(10) { app.click("App version") }
        app.click("Creature player")
        app.await("Playing")
        // A state chip is one choice of several, a radio button as the shape chips beside it (choice's default role).
        assertEquals(Role.RadioButton, app.nodes().first { "thinking" in PairedApp.labels(it) }.config.getOrNull(SemanticsProperties.Role))
        val idle = avatar(app)
        app.click("thinking")
        app.idle(1500)
        val thinking = avatar(app)
        app.idle(300)
        val later = avatar(app)
        // The page's colour at the box's corner; the body and the morph's parts are drawn over it.
        fun drawn(pixels: IntArray) = pixels.count { it != pixels[0] }
        assertTrue("the thinking dots cover less than the idle body", drawn(thinking) * 2 < drawn(idle))
        assertTrue("the thinking state draws its dots", drawn(thinking) > 0)
        assertNotEquals("the dots move as the player plays", thinking.toList(), later.toList())
    }

    @Test
    fun aSeekBackReplaysFromTheFirstState() {
        // waking holds 1.6 s, then turns idle; the player's clock wraps each minute, and a seek back to 0.5 s
        // replays from waking, its surprised face as at the first 0.5 s.
        val engine = CreatureEngine("waking", 0, false)
        engine.seekTo(3.0)
        engine.seekTo(0.5)
        assertEquals("surprised", engine.heldFace)
    }

    /** The pixels of the avatar's box: the 200 dp above the line naming the shape, colour and state. */
    private fun avatar(app: PairedApp): IntArray {
        // The line's own node (the page's merged node holds it too).
        val label = ownNodes().first { PairedApp.labels(it).any { text -> text.startsWith("bralafen · pink") } }.boundsInWindow
        val window: Bitmap = draw(windowRoots().maxBy { it.width * it.height })
        val height = (200 * app.activity.resources.displayMetrics.density).toInt()
        val top = (label.top.toInt() - height).coerceAtLeast(0)
        val rows = label.top.toInt() - top
        return IntArray(window.width * rows).also { window.getPixels(it, 0, window.width, 0, top, window.width, rows) }
    }
}
