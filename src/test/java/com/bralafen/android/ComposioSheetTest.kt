package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Composio app the computer asks to connect in a bot's chat: its sheet's header button connects it, then closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ComposioSheetTest"])
class ComposioSheetTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun theHeaderButtonConnectsTheAppThenCloses() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        host.ask(botId, "notice", buildJsonObject {
            put("text", "Connect Gmail to read the mail")
            put("connectionRequest", buildJsonObject {
                put("kind", "app")
                put("status", "pending")
                put("title", "Gmail")
                put("botId", botId)
                put("toolkit", "gmail")
            })
        })
        app.await("Connect Gmail to read the mail")
        app.click("Connect")
        app.await("API key")
        app.type("key-1", "API key")
        // The sheet's header button (drawn over the card's own Connect).
        app.click("Connect")
        app.await("the fields at the computer") { host.calls.any { it.first == "composioConnectFields" } }
        val sent = host.calls.first { it.first == "composioConnectFields" }.second as JsonObject
        assertEquals("key-1", sent.getValue("fields").jsonObject.getValue("apiKey").jsonPrimitive.content)
        app.await("the request confirmed") { host.answers.any { it.first == "connectorRequestFinish" } }
        app.click("Done")
        app.await("the sheet closed") { "API key" !in app.texts() }
    }
}
