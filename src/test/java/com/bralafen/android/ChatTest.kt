package com.bralafen.android

import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** A bot's chat against the computer stand-in, which stores what is sent and mirrors it back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ChatTest {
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
    @Config(instrumentedPackages = ["com.bralafen.android.ChatTest.send"])
    fun aSentMessageReachesTheComputerAndShowsInTheChat() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        app.type("Book a table for two")
        app.click("Send")

        // The computer gets the text; its mirror event brings the message into the conversation.
        app.await("the message at the computer") { host.calls.any { it.first == "send" } }
        val body = host.calls.first { it.first == "send" }.second.jsonObject
        assertEquals(botId, body.getValue("botId").jsonPrimitive.content)
        assertEquals("Book a table for two", body.getValue("text").jsonPrimitive.content)
        val store = checkNotNull(ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        app.await("the message in the conversation") { store.state.value.entries.any { it.botId == botId && it.text == "Book a table for two" } }
        // The history paged in is complete (the computer has nothing older), so no earlier-messages row stays.
        app.await("the message in the chat") { "Book a table for two" in app.texts() && "Loading earlier messages" !in app.texts() }
        assertEquals(null, store.state.value.drafts[botId])
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatTest.draft"])
    fun anUnsentDraftIsThereWhenTheAppIsOpenedAgain() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        app.type("Half a thought")
        val store = checkNotNull(app.accounts.store(host.id))
        app.await("the draft saved") { store.savedDrafts[botId]?.text == "Half a thought" }
        // The app ends as its process does and is opened again.
        app.relaunch()
        app.click("Helper")
        app.await("Half a thought")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatTest.away"])
    fun aReplyThatCameWhileInTheBackgroundIsMarkedReadOnReturn() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        val store = checkNotNull(app.accounts.store(host.id))
        // The app goes to the background with the chat open, and the bot answers meanwhile.
        app.controller.pause().stop()
        host.ask(botId, "agent", buildJsonObject { put("text", "Table booked."); put("final", true) })
        app.await("the reply in the mirror") { store.state.value.entries.any { it.text == "Table booked." } }
        val reads = host.calls.count { it.first == "markRead" }
        // Back in front, the chat shows the reply and the computer is told it was read.
        app.controller.restart().resume()
        app.await("Table booked.")
        app.await("the chat marked read") { host.calls.count { it.first == "markRead" } > reads }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatTest.details"])
    fun theWorkCapsuleOpensTheChatsDetailsSheetOnItsWork() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.setWork(botId, listOf(buildJsonObject {
            put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1")
        }))
        val app = PairedApp(host).start()
        app.click("Helper")
        // The capsule over the composer names the running task; a tap opens the chat's details sheet
        // (ScreenContentLambda kind 2) on the bot's Work page.
        app.click("Draft the report")
        app.await("Threads")
        assertTrue("Back to details" in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatTest.jump"])
    fun aLongChatScrolledUpJumpsToItsLatestMessage() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        for (n in 1..40) host.entries.add(buildJsonObject {
            put("id", "entry-$n"); put("seq", n); put("botId", botId); put("rev", n); put("kind", "user")
            put("data", buildJsonObject { put("text", "Message $n") }); put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        fun list() = app.nodes().filter { SemanticsActions.ScrollBy in it.config }.maxBy { it.boundsInRoot.height }
        fun atEnd() = list().config[SemanticsProperties.VerticalScrollAxisRange].let { it.maxValue() > 0 && it.value() >= it.maxValue() }
        // The chat opens at its newest message, in place (no longer sliding in).
        app.await("the chat at its end") { "Message 40" in app.texts() && list().boundsInRoot.left == 0f && atEnd() }
        // A finger drags the messages down: the chat stops following its end and offers ConversationList.kt's
        // jump button (an icon without a label), which takes it back to the newest message.
        app.hold("Message 30", dy = 1200f, holdMillis = 0)
        fun jump() = app.nodes().singleOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && PairedApp.labels(it).isEmpty() }
        app.await("the jump button") { jump() != null && !atEnd() }
        jump()!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.await("the chat back at its end") { atEnd() && jump() == null }
        assertTrue("Message 40" in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatTest.picture"])
    fun aTapOnAPictureInTheChatOpensItsViewer() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        host.files["img-1"] = png
        host.entries.add(buildJsonObject {
            put("id", "entry-1"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "user")
            put("data", buildJsonObject {
                put("text", "Here it is")
                put("attachments", buildJsonArray { add(buildJsonObject { put("id", "img-1"); put("name", "photo.png"); put("size", png.size) }) })
            })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        app.await("Here it is")
        // The picture (AttachmentList.kt) opens AttachmentImageSheet, the picture's viewer.
        app.click("photo.png")
        app.await("Copy image")
    }
}
