package com.bralafen.android

import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The marketplace opened from the home against the computer stand-in: its catalog holds every connector, one installs. */
@RunWith(RobolectricTestRunner::class)
// Each test a sandbox of its own (the instrumented package only sets it apart): MainActivity starts in each.
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class MarketplaceTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.theCatalogHoldsTheConnectorsAndOneInstalls"])
    fun theCatalogHoldsTheConnectorsAndOneInstalls() {
        repeat(20) { host.addConnector("tool$it", "Tool $it", "A stand-in tool.", "https://example.com") }
        val app = PairedApp(host).start()
        // The marketplace asks the computer: its connection is up once the bots were listed.
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Apps")
        app.await("GitHub")

        // The search finds a connector past the first twenty.
        app.type("Tool 19")
        app.await("Tool 19")
        assertTrue(app.texts().none { it == "Tool 3" })

        // Slack's Add opens its sheet, whose Add installs it with its one option, which needs no input.
        app.type("Slack")
        app.await("Slack")
        app.click("Add")
        app.await("Add app")
        app.click("Add")
        val store = checkNotNull(ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        app.await("Slack installed") { store.state.value.plugins?.connectors?.isNotEmpty() == true }
        assertEquals(listOf("slack"), store.state.value.plugins?.connectors?.map { it.id })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.aCategoryChipShowsOnlyItsApps"])
    fun aCategoryChipShowsOnlyItsApps() {
        val app = PairedApp(host).start()
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Apps")
        app.await("GitHub")

        // The stand-in's feed puts GitHub and PostgreSQL under Developer, Linear, Notion and Slack under Productivity.
        app.click("Productivity")
        app.await("only Productivity's apps") { "Slack" in app.texts() && "GitHub" !in app.texts() }
        assertTrue(app.texts().containsAll(listOf("Linear", "Notion")) && "PostgreSQL" !in app.texts())
    }
}
