package com.bralafen.android

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens a user reaches from the home of the paired start open by taps, each without an error
 * in composition (every wait of PairedApp fails when composition threw).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ReachableScreensTest {
    private val host = pairedStandIn()

    @After
    fun stop() = host.close()

    @Test
    fun theHomeHeadersSheetsOpen() {
        val app = PairedApp(host).start()
        app.click("Marketplace")
        app.await("GitHub")
        app.back()
        app.click("New group")
        app.await("New group chat")
        app.click("Cancel")
        app.click("New bot")
        app.await("Create")
        app.back()
        app.click("Apps")
        app.await("GitHub")
        app.back()
        app.click("Search")
        app.type("Hello")
        app.await("Clear search")
    }

    @Test
    fun aBotsChatAndDetailsOpen() {
        val app = PairedApp(host).start()
        app.click("Scout")
        app.await("Message Scout")
        app.back()
        app.longClick("Scout")
        app.await("Workspace")
        assertTrue(app.texts().any { it.contains("Scout") })
    }
}
