package com.bralafen.android

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens a user reaches from the home of the paired start open by taps, each without an error
 * in composition (every wait of PairedApp fails when composition threw). Each test has a sandbox of its
 * own (the instrumented package only sets it apart): a second start of MainActivity in one sandbox trips
 * over what the first left in statics (see ShareIntoTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ReachableScreensTest {
    private val host = pairedStandIn()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.theHomeHeadersSheetsOpen"])
    fun theHomeHeadersSheetsOpen() {
        val app = PairedApp(host).start()
        // The marketplace asks the computer: its connection is up once the bots were listed.
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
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
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.aBotsChatAndDetailsOpen"])
    fun aBotsChatAndDetailsOpen() {
        val app = PairedApp(host).start()
        app.click("Scout")
        app.await("Message Scout")
        app.click("view details")
        app.await("Workspace")
        assertTrue(app.texts().any { it.contains("Scout") })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.theAccountAndItsSettingsOpen"])
    fun theAccountAndItsSettingsOpen() {
        val app = PairedApp(host).start()
        app.click("Account")
        // The account menu's settings are SettingsView's (appearance, language, ...).
        app.await("Only changes appearance on this device.")
        assertTrue(app.texts().any { it.startsWith("Choose the language") })
    }
}
