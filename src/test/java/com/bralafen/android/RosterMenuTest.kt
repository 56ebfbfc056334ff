package com.bralafen.android

import android.Manifest
import android.content.Intent
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home roster's bot menu (the first commit's ActionDispatcher variant 1) as a finger held on a bot
 * opens it, and the talk shortcut that calls the lead it makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class RosterMenuTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** The two bots, the one the roster lists second first, and MainActivity once both show. */
    private fun started(): Pair<PairedApp, List<String>> {
        val ids = listOf("Helper", "Scout").associateBy { host.addBot(it).getValue("id").jsonPrimitive.content }
        val app = PairedApp(host).start()
        // The rows stand in the computer's order (their positions: the bot made first first).
        val (first, second) = ids.values.toList()
        app.await("$first above $second") { second in app.texts() && app.top(first) < app.top(second) }
        return app to listOf(second, first)
    }

    private fun sent(field: String, name: String) =
        host.calls.any { it.first == "updateBot" && "\"$field\":true" in it.second.toString() } &&
            host.bots.values.any { "\"$name\"" in it.toString() && "\"$field\":true" in it.toString() }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterMenuTest.pinHide"])
    fun pinPutsTheBotAmongThePinnedAndHideTakesItOffTheHome() {
        val (app, bots) = started()
        val (lower, upper) = bots
        app.hold(lower)
        app.click("Pin")
        app.await("the pin kept") { sent("pinned", lower) }
        // Pinned rows come before the others.
        app.await("$lower above $upper") { app.top(lower) < app.top(upper) }

        app.hold(lower)
        app.click("Hide from list")
        app.await("the bot hidden") { sent("hidden", lower) && lower !in app.texts() }
        assertTrue(upper in app.texts())
        app.await("Show hidden bots (1)")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterMenuTest.lead"])
    fun theLeadMadeFromTheMenuIsTheHeroAndTheTalkShortcutCallsIt() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (app, bots) = started()
        val (lower, upper) = bots
        app.hold(lower)
        app.click("Make lead agent")
        app.await("the lead kept") { sent("lead", lower) }
        app.await("$lower the hero") { app.top(lower) < app.top(upper) }

        // The launcher's shortcut: its chat opens and its call starts, as the chat's Call button starts one.
        app.controller.newIntent(Intent("com.bralafen.android.action.TALK").setClass(application, MainActivity::class.java))
        val store = checkNotNull(app.accounts.store(host.id))
        val lead = store.state.value.bots.first { it.name == lower }
        app.await("the lead's call") { store.state.value.voice != null }
        assertEquals(lead.id, store.state.value.selectedBot)
        assertEquals(lead.id, store.state.value.voice?.botId)
        assertEquals("com.bralafen.android.voice.START", shadowOf(application).nextStartedService?.action)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterMenuTest.sectionName"])
    fun aNewSectionsNameIsTrimmedAndCutAtFortyCharacters() {
        val (app, bots) = started()
        app.hold(bots[0])
        app.click("Move to section")
        app.click("New section…")
        app.type("  " + "Long".repeat(12) + "  ")
        app.click("Save")
        app.await("the section sent") { host.calls.any { it.first == "updateBot" && "\"section\":\"${"Long".repeat(10)}\"" in it.second.toString() } }
    }
}
