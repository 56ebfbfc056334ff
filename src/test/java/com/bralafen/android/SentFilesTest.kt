package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A file the user sends shows in the chat (the first commit's `AttachmentList`) and in the bot's
 * library (`SwitchedLambda` kind 27's glyph); a bot's message opens its trace from its menu
 * ("Show what it did": `ShowTraceAction`), where a tool's row opens on its diffs and output, and a working bot's row says "Thinking" (`ComposableContent` kind 22);
 * with "Show thinking details" on, a tap on that row unfolds the running turn's steps (`ComposeLambda5` kind 4).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class SentFilesTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SentFilesTest.sent"])
    fun aSentFileShowsInTheChatAndTheLibrary() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("Attach")
        app.click("Files")
        app.pick(File(app.activity.cacheDir, "notes.pdf").apply { writeBytes(byteArrayOf(4, 5)) })
        app.await("Remove notes.pdf")
        app.type("The notes")
        app.click("Send")
        // Sent, the draft's chip is gone and the message carries its file.
        app.await("the file with the message") {
            "The notes" in app.texts() && "Remove notes.pdf" !in app.texts() && app.texts().any { "notes.pdf" in it }
        }
        app.back()
        app.openDetailsPage("Helper", "Library")
        app.await("notes.pdf")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SentFilesTest.trace"])
    fun aWorkingBotsMessageOpensWhatItDid() {
        val bot = host.addBot("Helper")
        val botId = bot.getValue("id").jsonPrimitive.content
        host.updated(botId, JsonObject(bot + ("status" to JsonPrimitive("working"))))
        host.entries.add(buildJsonObject {
            put("id", "entry-1"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "agent")
            put("data", buildJsonObject { put("text", "Booked."); put("final", true) })
            put("createdAt", System.currentTimeMillis())
        })
        host.entries.add(buildJsonObject {
            put("id", "entry-0"); put("seq", 0); put("botId", botId); put("rev", 1); put("kind", "tool")
            put("data", buildJsonObject {
                put("title", "Edit plan.md"); put("status", "completed"); put("output", "1 line changed")
                put("diffs", buildJsonArray { add(buildJsonObject { put("path", "plan.md"); put("isNew", false) }) })
            })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        // The bot at work: the working row's orb and "Thinking" (ComposableContent kind 22).
        app.await("Thinking")
        app.longClick("Booked.")
        app.click("Show what it did")
        app.await("Full conversation")
        // A tool's row opens on its diffs and output (ComposeContent2 kind 22: each diff, then the output in a code box).
        app.click("Edit plan.md")
        app.await("the tool's details") { "1 line changed" in app.texts() && app.texts().any { "plan.md" in it && "Edit" !in it } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SentFilesTest.steps"])
    fun aWorkingBotsStepsUnfoldFromItsRow() {
        val bot = host.addBot("Helper")
        val botId = bot.getValue("id").jsonPrimitive.content
        host.updated(botId, JsonObject(bot + ("status" to JsonPrimitive("working"))))
        for ((seq, step) in listOf("Reading the notes", "Writing the summary").withIndex()) host.entries.add(buildJsonObject {
            put("id", "entry-$seq"); put("seq", seq + 1); put("botId", botId); put("rev", seq + 1); put("kind", "thought")
            put("data", buildJsonObject { put("text", step) })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Show thinking details")
        app.back()
        app.click("Helper")
        // The row shows the latest step; a tap lists the turn's steps.
        app.await("Writing the summary")
        assertFalse(app.texts().toString(), "Reading the notes" in app.texts())
        app.click("Writing the summary")
        app.await("Reading the notes")
    }
}
