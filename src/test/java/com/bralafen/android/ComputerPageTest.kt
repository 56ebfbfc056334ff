package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A bot's Computer page while the computer reports its screen: its switch lets the bot use the computer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ComputerPageTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        // The Choreographer is unpaused before the host closes, so frames are never left paused
        // for whatever runs next.
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputerPageTest.theComputerPagesSwitchLetsTheBotUseTheComputer"])
    fun theComputerPagesSwitchLetsTheBotUseTheComputer() {
        val botId = host.addBot("Scout").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        // The screen is reported only after the store exists, so the report has a store state to
        // land in.
        app.await("the computer's store") { app.accounts.store(host.id) != null }
        host.shareScreen(buildJsonObject {
            put("enabled", true); put("connected", true); put("capture", true); put("input", true); put("platform", "macos")
            // The report lists a single display, and that display is marked main.
            putJsonArray("displays") { addJsonObject { put("id", 1); put("name", "Built-in Display"); put("main", true) } }
        })
        app.await("the computer's screen") { app.accounts.store(host.id)?.state?.value?.screen != null }

        app.openDetailsPage("Scout", "Computer")
        app.click("Use the computer")
        // The details save the edited draft: the computer keeps the bot's computer use.
        app.await("the bot using the computer") { host.bots.getValue(botId)["computer"]?.jsonPrimitive?.booleanOrNull == true }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputerPageTest.thePreviewShowsTheComputersRefusalWithTryAgain"])
    fun thePreviewShowsTheComputersRefusalWithTryAgain() {
        host.addBot("Scout")
        val app = PairedApp(host).start()
        app.await("the computer's store") { app.accounts.store(host.id) != null }
        // The refusal is set before the screen is reported and before the preview is tapped, so
        // the very first screenPrepare is already refused.
        host.refused["screenPrepare"] = "This computer has no screen to stream."
        host.shareScreen(buildJsonObject {
            put("enabled", true); put("connected", true); put("capture", true); put("input", true); put("platform", "macos")
            putJsonArray("displays") { addJsonObject { put("id", 1); put("name", "Built-in Display"); put("main", true) } }
        })
        // The wait needs the screen marked available, not merely present, before the page is
        // opened.
        app.await("the computer's screen") { app.accounts.store(host.id)?.state?.value?.screen?.available == true }

        app.openDetailsPage("Scout", "Computer")
        app.click("Tap to see the screen")
        // The computer refuses screenPrepare: the card shows the refusal, not a spinner, and Try again asks again.
        app.await("This computer has no screen to stream.")
        app.click("Try again")
        // The refused entry stays set, so this retry is refused as well. The wait ends at exactly
        // two calls: one from the tap on the preview and one from Try again.
        app.await("a second screenPrepare") { host.calls.count { it.first == "screenPrepare" } == 2 }
    }
}
