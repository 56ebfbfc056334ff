/*
 * Checks that the Dark appearance makes the home and the computers menu draw mostly dark pixels.
 * Both tests take the same path, setting Dark in Account > Appearance and going back home, then
 * render a window and require that under half of its opaque pixels are light.
 */
package com.bralafen.android

import android.graphics.Color
import android.view.View
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dark theme picked on Settings > Appearance, as the home and its menus draw it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class DarkThemeTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Account > Appearance > Dark, then back to the home. */
    private fun darkHome(): PairedApp {
        host.addBot("Scout")
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Appearance")
        app.click("Dark")
        // Two backs: Appearance to Account, then Account to the home.
        app.back()
        app.back()
        app.await("the home") { "Appearance" !in app.texts() }
        app.idle(500)
        return app
    }

    /** The share of a window's opaque pixels that are light. */
    private fun lightShare(view: View): Double {
        val bitmap = draw(view)
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Only fully opaque pixels count; if none are, the share below is 0.0 / 0.0, which is NaN.
        val opaque = pixels.filter { Color.alpha(it) == 255 }
        // A pixel is light when its channels sum past 3 * 0xA0 = 480, so white at 765 counts and a
        // grey of 128 per channel, at 384, does not.
        return opaque.count { Color.red(it) + Color.green(it) + Color.blue(it) > 3 * 0xA0 }.toDouble() / opaque.size
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.DarkThemeTest.theRosterIsDark"])
    fun theRosterIsDark() {
        val app = darkHome()
        assertTrue("Scout" in app.texts())
        assertTrue("the roster stands on the dark stage", lightShare(windowRoots().maxBy { it.width * it.height }) < 0.5)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.DarkThemeTest.theComputersMenuIsDark"])
    fun theComputersMenuIsDark() {
        val app = darkHome()
        app.click("Computers")
        app.await("Manage computers")
        // The smallest window is taken as the menu's popup, as the largest is taken as the main
        // window in the roster test.
        val menu = windowRoots().minBy { it.width * it.height }
        // The panel shows once its opening animation has run.
        app.await("the menu drawn") { !lightShare(menu).isNaN() }
        app.idle(500)
        assertTrue("the menu's panel is dark", lightShare(menu) < 0.5)
    }
}
