package com.bralafen.android

import androidx.compose.ui.semantics.SemanticsActions
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** What a bot's agent brings (AgentBrings on the bot's details), from MainActivity against the computer stand-in's agentGear. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class AgentBringsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AgentBringsTest.gear"])
    fun theBotsDetailsShowWhatItsAgentBringsAndAnItemsSheet() {
        // A bot whose agent is "claude", kept on the computer before the phone connects.
        host.bots["bot-helper"] = Json.parseToJsonElement("""{"id":"bot-helper","name":"Helper","backend":"claude"}""").jsonObject
        // A nameless item is left out; a blank detail leaves its part out of the sheet.
        host.agentGear["claude"] = Json.parseToJsonElement("""{"skills":[{"name":" Review ","description":"Reads the diff.","detail":""},
            {"name":" "}],"rules":[{"name":"No force push","description":"Keeps history.","detail":"Refuses git push -f."}]}""").jsonObject

        // The bot's details: the card lists the gear by group; a tap on an item opens its sheet.
        val app = PairedApp(host).start()
        app.await("Helper")
        ShadowChoreographer.setPaused(true)
        app.click("Helper")
        app.click("view details")
        app.await("What the agent brings")
        app.await("the groups") { app.texts().containsAll(listOf("SKILLS", "CONNECTORS", "RULES", "PLUGINS", "Review", "No force push")) }
        // The groups stand one under another (in the card's one row they were drawn over each other), seen scrolled into view.
        generateSequence(app.nodes().last { "What the agent brings" in PairedApp.labels(it) }) { it.parent }
            .first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1200f)
        app.idle()
        assertTrue(app.top("Review") + 1 < app.top("No force push"))
        app.click("Review")
        app.await("Reads the diff.")
        assertFalse("How it works" in app.texts())
        app.click("Close")
        app.await("the sheet closed") { "Reads the diff." !in app.texts() }
        app.click("No force push")
        app.await("Refuses git push -f.")
    }
}
