package com.bralafen.android

import android.content.Intent
import com.bralafen.android.core.Computer
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home's computers menu with two paired computers, each with a bot of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ComputerMenuTest {
    private val desk = HostStandIn(name = "Desk").start()
    private val lab = HostStandIn(name = "Lab").start()

    @After
    fun stop() {
        desk.close()
        lab.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputerMenuTest.menu"])
    fun aComputerHiddenFromTheMenuTakesItsBotsAlong() {
        val app = started()

        // Unticking Lab (the menu stays open) leaves Desk's bots alone on the home: Lab is only the
        // menu's entry now, with its connection shown in place of the tick.
        app.click("Computers")
        app.click("Lab")
        app.await("Lab's bots gone") { "Scout" !in app.texts() }
        assertTrue(app.texts().containsAll(listOf("Desk", "Helper", "Connected")))
        assertEquals(1, app.texts().count { it == "Lab" })

        // All computers shows every computer again.
        app.click("All computers")
        app.await("Scout")

        app.click("Manage computers")
        app.await("Push notifications")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputerMenuTest.lead"])
    fun theTalkShortcutCallsTheFirstComputersLeadWhileNoneIsChosen() {
        // Each computer's bot is made its lead as the computer does it (an event the app replays after
        // the roster); the settings' Shortcuts card is left on Automatic. The shortcut comes once that settles.
        val app = started { host -> host.bots.forEach { (id, bot) -> host.updated(id, bot + ("lead" to JsonPrimitive(true))) } }
        app.idle(4000)
        app.controller.newIntent(Intent("com.bralafen.android.action.TALK").setClass(app.activity, MainActivity::class.java))
        val stores = listOf(desk, lab).map { checkNotNull(app.accounts.store(it.id)) }
        app.await("a lead's chat opened") { stores.any { it.state.value.selectedBot != null } }
        assertEquals("Helper", stores[0].state.value.bots.firstOrNull { it.id == stores[0].state.value.selectedBot }?.name)
        assertNull(stores[1].state.value.selectedBot)
    }

    /** Desk with Helper and Lab with Scout (each changed by [seed]), saved as paired, and the home once both show. */
    private fun started(seed: (HostStandIn) -> Unit = {}): PairedApp {
        desk.addBot("Helper")
        lab.addBot("Scout")
        listOf(desk, lab).forEach(seed)
        val computers = listOf(desk, lab).map { Computer(it.id, it.name, it.signKey, it.fingerprint, urls = listOf(it.url)) }
        LocalStore(RuntimeEnvironment.getApplication(), "local").saveComputers(computers)
        val app = PairedApp(desk)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.await("both computers' bots") { app.texts().containsAll(listOf("Desk", "Helper", "Lab", "Scout")) }
        return app
    }
}
