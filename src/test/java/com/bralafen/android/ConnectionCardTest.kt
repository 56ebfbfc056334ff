package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.bralafen.stubs.webrtc.WebRtcStandInRunner
import org.robolectric.annotation.Config

/** A connection the computer asks for in a bot's chat: its card connects; a paying form shows its payment; a screen-help request's card opens the screen. */
@RunWith(WebRtcStandInRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ConnectionCardTest"])
class ConnectionCardTest {
    /**
     * Started for each test instance and closed after each test, so no bot, answer or call carries
     * over between tests.
     */
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun theConnectionCardConnects() {
        // The new bot's id, read as a plain string, addresses every notice below and is compared
        // with the screen request at the end.
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        host.ask(botId, "notice", buildJsonObject {
            put("text", "Connect GitHub to read the issues")
            put("connectionRequest", buildJsonObject {
                put("kind", "connection")
                put("status", "pending")
                put("title", "GitHub")
                put("botId", botId)
                put("connectorId", "github")
            })
        })
        app.await("Connect GitHub to read the issues")
        app.click("Connect")
        app.await("the connection at the computer") { host.answers.any { it.first == "connectorRequestFinish" } }
        // single fails if the tap sent the finish answer more than once, and the answer must name
        // the connector given in the request.
        assertEquals("github", host.answers.single { it.first == "connectorRequestFinish" }.second.getValue("connectorId").jsonPrimitive.content)
        app.await("Connected")

        // A form that pays: its sheet shows the payment row (SwitchedLambda kind 14), the merchant and the amount
        // in its currency, and Fill in sends it.
        host.ask(botId, "notice", buildJsonObject {
            put("text", "Order the lunch")
            put("connectionRequest", buildJsonObject {
                put("kind", "form")
                put("status", "pending")
                put("title", "Lunch order")
                put("botId", botId)
                put("payment", buildJsonObject { put("merchant", "Cafe Luna"); put("amount", 1250); put("currency", "usd") })
            })
        })
        app.await("Order the lunch")
        // The first tap opens the form's sheet from its card; the sheet's own Fill in button is
        // the second tap below.
        app.click("Fill in")
        app.await("Cafe Luna")
        // The amount 1250 with currency usd must read as 12.50; on failure the message lists every
        // text on screen.
        assertTrue(app.texts().toString(), app.texts().any { it.contains("12.50") })
        app.click("Fill in")
        // Two finish answers in all: the connection's from above and now the form's.
        app.await("the form's answer") { host.answers.count { it.first == "connectorRequestFinish" } == 2 }

        // A screen-help request: Open screen (DispatchLambda3 kind 13) opens the screen view for the bot, which asks the computer.
        host.shareScreen(buildJsonObject {
            // The screen is shared as enabled and connected, with capture and input and one main
            // display, before the request arrives.
            put("enabled", true)
            put("connected", true)
            put("capture", true)
            put("input", true)
            put("platform", "macos")
            put("displays", JsonArray(listOf(buildJsonObject { put("id", 1); put("name", "Built-in Display"); put("main", true) })))
        })
        host.ask(botId, "notice", buildJsonObject {
            put("text", "Sign in to the bank for me")
            put("connectionRequest", buildJsonObject {
                put("kind", "screenHelp")
                put("status", "pending")
                put("title", "Bank")
                put("botId", botId)
            })
        })
        app.await("The bot is paused until you hand the screen back.")
        app.click("Open screen")
        app.await("the screen view asking the computer") { host.calls.any { it.first == "screenPrepare" } }
        // checkNotNull fails if the app keeps no store for this computer; that store's screen
        // request must be watching this bot.
        assertEquals(botId, checkNotNull(app.accounts.store(host.id)).state.value.screenRequest?.watching)
    }
}
