package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config

/** A bot's settings and memory against the computer stand-in, which keeps the bots and their memory. */
@RunWith(RobolectricTestRunner::class)
class BotSettingsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.create"])
    fun aNewBotIsCreatedAndAChangedSettingIsHeldByTheComputer() {
        // The roster heading's New bot opens the new bot sheet; Create saves the bot and opens its chat.
        val app = PairedApp(host).start()
        app.click("New bot")
        app.type("Pilot", "Name your bot")
        app.click("Create")
        app.await("the bot saved") { host.bots.values.any { it["name"]?.jsonPrimitive?.content == "Pilot" } }
        val botId = host.bots.entries.single { it.value["name"]?.jsonPrimitive?.content == "Pilot" }.key

        // Its settings, from the chat's header: an edited field is saved without a Save.
        ShadowChoreographer.setPaused(true)
        app.click("view details")
        app.await("Standing instructions")
        app.type("Reviews PRs. Never pushes.", "e.g. Reviews PRs")
        app.await("the autosave") { host.bots.getValue(botId)["description"]?.jsonPrimitive?.content == "Reviews PRs. Never pushes." }
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.model"])
    fun aChosenModelAndItsOptionReachTheComputerAsIds() {
        // The agent's model picker (the settings' model summary): a model from the host's list, then one of its
        // option's segments; the computer keeps their ids, not their names.
        val botId = host.addBot("Helper")["id"]!!.jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("view details")
        app.click("Large")
        app.click("Large")
        app.click("Small")
        app.click("Full")
        app.await("the model and its option saved") {
            val bot = host.bots.getValue(botId)
            bot["model"]?.jsonPrimitive?.content == "small" &&
                bot["modelOptions"]?.jsonObject?.get("verbosity")?.jsonPrimitive?.content == "full"
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.memory"])
    fun aBotsMemoryShowsItsNoteOpensAndDreamingIsExplained() {
        val botId = host.addBot("Scout")["id"]!!.jsonPrimitive.content
        host.memories[botId] = Json.parseToJsonElement("""{"shared":false,"yours":{},"dreams":[],
            "bot":{"entries":[{"id":1,"text":"Books tables at eight.","author":"bot","authorBot":"$botId"}]},
            "files":{"bot":{"files":[{"name":"restaurants.md"}]}}}""").jsonObject
        host.memoryNotes[listOf(botId, "restaurants.md")] = "Luigi's on Thursdays."

        // The bot's Memory page, reached from the home through its chat and details.
        val app = PairedApp(host).start()
        app.openDetailsPage("Scout", "Memory")
        app.await("Books tables at eight.")
        assertTrue("Scout remembered it" in app.texts())
        // The note under its heading.
        assertTrue(app.texts().toString(), "Notes" in app.texts())
        // A tap on the note opens it in a sheet.
        app.click("restaurants.md")
        app.await("Luigi's on Thursdays.")
        // The Dreams tab's "About dreaming" opens the dreaming info sheet.
        app.back()
        app.click("Dreams")
        app.click("About dreaming")
        app.await("Tidying between chats")
    }
}
