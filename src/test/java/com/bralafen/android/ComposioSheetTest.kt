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
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ComposioSheetTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Starts the app on Helper's chat, where the computer asks to connect the Composio app [toolkit] ([title]). */
    private fun askToConnect(title: String, toolkit: String): PairedApp {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        host.ask(botId, "notice", buildJsonObject {
            put("text", "Connect $title to read the mail")
            put("connectionRequest", buildJsonObject {
                put("kind", "app")
                put("status", "pending")
                put("title", title)
                put("botId", botId)
                put("toolkit", toolkit)
            })
        })
        app.await("Connect $title to read the mail")
        app.click("Connect")
        return app
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComposioSheetTest.theHeaderButtonConnectsTheAppThenCloses"])
    fun theHeaderButtonConnectsTheAppThenCloses() {
        val app = askToConnect("Gmail", "gmail")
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

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComposioSheetTest.anAppSignedInInTheBrowserConnects"])
    fun anAppSignedInInTheBrowserConnects() {
        val app = askToConnect("GitHub", "github")
        // The sign-in page's plan: the page opens in the browser, and the card's Sign in (DispatchLambda kind 14) opens it again.
        app.await("Sign in")
        val activity = org.robolectric.Shadows.shadowOf(app.activity)
        app.await("the browser") { activity.peekNextStartedActivity() != null }
        val page = activity.nextStartedActivity.dataString!!
        app.click("Sign in")
        assertEquals(page, activity.nextStartedActivity.dataString)
        // Signed in there, the computer reports the connection active and the request is confirmed.
        java.net.URL(page).readText()
        app.await("Connected")
        app.await("the request confirmed") { host.answers.any { it.first == "connectorRequestFinish" } }
    }
}
