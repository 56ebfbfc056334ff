package com.bralafen.android

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.bralafen.stubs.HostStandIn
import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The composer of a bot's chat: "@" offers the bots to mention, "/" the commands; a pick lands in the draft, a built-in typed and sent runs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.MentionsTest"])
class MentionsTest {
    private val host = HostStandIn(name = "Desk").start()

    // Frames wait for the looper's clock: the focused field's cursor blinks without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun anAtShowsTheBotsAndASlashTheCommandsAndAPickLandsInTheDraft() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.addBot("Scout")
        val app = PairedApp(host).start()
        app.click("Helper")

        app.type("Ask @Sc")
        app.click("Scout")
        app.await("the mention in the draft") { "Ask @Scout " in app.texts() }

        // "/" lists the commands; the built-in fast mode runs when picked.
        app.type("/")
        app.click("/fast")
        app.await("fast mode at the computer") {
            host.calls.any { (method, body) -> method == "updateBot" && body.jsonObject["fastMode"]?.jsonPrimitive?.content == "true" }
        }
        assertEquals("true", host.bots.getValue(botId)["fastMode"]?.jsonPrimitive?.content)

        // Typed whole and sent, a built-in command runs as its pick does (PricesKt.builtIn) and goes to no one as a message.
        app.type("/fast")
        app.click("Send")
        app.await("fast mode off at the computer") { host.bots.getValue(botId)["fastMode"]?.jsonPrimitive?.content == "false" }
        assertTrue(host.calls.none { (method, body) -> method == "send" && "/fast" in body.toString() })
    }
}
