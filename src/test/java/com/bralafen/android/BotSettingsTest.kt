package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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
        // The empty roster's New bot opens the new bot sheet; Create saves the bot and opens its chat.
        val app = PairedApp(host).start()
        app.await("No bots yet")
        app.click("New bot")
        app.type("Pilot", "Name your bot")
        app.click("Create")
        app.await("the bot saved") { host.bots.values.any { it["name"]?.jsonPrimitive?.content == "Pilot" } }
        val botId = host.bots.entries.single { it.value["name"]?.jsonPrimitive?.content == "Pilot" }.key

        // Its settings, from the chat's header: an edited field is saved without a Save.
        ShadowChoreographer.setPaused(true)
        app.click("view details")
        app.click("Edit")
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
        app.click("Edit")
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
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.advanced"])
    fun theAdvancedCardOpensOnTheThreadSettings() {
        // A bot with a thread cap has the Advanced card: its disclosure opens on the thread settings.
        val bot = host.addBot("Helper")
        host.updated(bot.getValue("id").jsonPrimitive.content, JsonObject(bot + ("maxThreads" to JsonPrimitive(2))))
        val app = PairedApp(host).start()
        app.click("Helper")
        ShadowChoreographer.setPaused(true)
        app.click("view details")
        app.click("Edit")
        app.click("Threads, folders and compaction")
        app.await("Threads at once")
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.roles"])
    fun aRolesInstructionIsKeptAndABlankOneTakenOut() {
        // On a team computer the settings take instructions for each role; a blank one is taken out.
        host.team = JsonObject(mapOf("name" to JsonPrimitive("Crew")))
        val botId = host.addBot("Helper")["id"]!!.jsonPrimitive.content
        fun member() = host.bots.getValue(botId)["memberInstructions"]?.jsonObject?.get("member")?.jsonPrimitive?.content
        val app = PairedApp(host).start()
        app.click("Helper")
        ShadowChoreographer.setPaused(true)
        app.click("view details")
        app.click("Edit")
        app.type("Ask an owner first.", "e.g. Never change")
        app.await("the instruction saved") { member() == "Ask an owner first." }
        app.type(" ", "Ask an owner first.")
        app.await("the instruction taken out") { host.bots.getValue(botId)["memberInstructions"] != null && member() == null }
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.memory"])
    fun aBotsMemoryShowsItsNoteOpensAndDreamingIsExplained() {
        val botId = host.addBot("Scout")["id"]!!.jsonPrimitive.content
        host.memories[botId] = Json.parseToJsonElement("""{"shared":false,"yours":{},"dreams":[],
            "bot":{"entries":[{"id":1,"text":"Books tables at eight.","author":"bot","authorBot":"$botId"}]},
            "files":{"cap":1000,"bot":{"files":[{"name":"restaurants.md","tokens":1200}]}}}""").jsonObject
        host.memoryNotes[listOf(botId, "restaurants.md")] = "Luigi's on Thursdays."

        // The bot's Memory page, reached from the home through its chat and details.
        val app = PairedApp(host).start()
        app.openDetailsPage("Scout", "Memory")
        // The entry's row is the first commit's ContentLambda3 kind 22.
        app.await("Books tables at eight.")
        assertTrue("Scout remembered it" in app.texts())
        // The note under its heading, with its size against the cap (the memory rows' file row, ScreenContentLambda5 kind 9).
        assertTrue(app.texts().toString(), "Notes" in app.texts())
        app.await("1200 tokens, over the 1000 cap")
        // A tap on the note opens it in a sheet.
        app.click("restaurants.md")
        app.await("Luigi's on Thursdays.")
        // The Dreams tab's "About dreaming" opens the dreaming info sheet.
        app.back()
        app.click("Dreams")
        app.await("No dreams yet.")
        app.click("About dreaming")
        app.await("Tidying between chats")
        // The About you tab's switch (its label ComposableContent kind 1) lets the bot use what the bots share.
        app.back()
        app.click("About you")
        app.click("Use what your bots share")
        app.await("the switch on the computer") { host.bots.getValue(botId)["sharedMemory"]?.jsonPrimitive?.content == "true" }
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.compaction"])
    fun aPickedCompactionIsHeldByTheComputerAndACustomSizeIsOffered() {
        // "Summarize long chats": the menu's choice reaches the draft (DispatchLambda3 kind 3) and is saved. The
        // bot's model offers token sizes, so the picker also offers its "Custom size…" dialog (its Cancel is
        // StateUpdateAction kind 13).
        val botId = host.addBot("Helper")["id"]!!.jsonPrimitive.content
        val tokens = buildJsonObject { put("min", 10000); put("max", 200000); put("step", 10000) }
        host.updated(botId, JsonObject(host.bots.getValue(botId) + ("compaction" to JsonPrimitive("off")) + ("compactionTokens" to tokens)))
        val app = PairedApp(host).start()
        app.click("Helper")
        ShadowChoreographer.setPaused(true)
        app.click("view details")
        app.click("Edit")
        app.click("Threads, folders and compaction")
        app.click("Auto (default)")
        app.tapMenu("Early")
        app.await("the compaction saved") { host.bots.getValue(botId)["compaction"]?.jsonPrimitive?.content == "early" }
        app.click("Early")
        app.tapMenu("Custom size…")
        app.await("Thousands of tokens")
        app.click("Cancel")
        // A size typed and sent with the keyboard's Done (DispatchLambda kind 13: the dialog's close, then its confirm).
        app.click("Early")
        app.tapMenu("Custom size…")
        app.type("50", "10–200")
        app.imeAction("50")
        app.await("the custom size saved") { host.bots.getValue(botId)["compaction"]?.jsonPrimitive?.content == "50000" }
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest.skill"])
    fun anInstalledSkillsInfoOpensItsSheet() {
        // The Apps card's skill row: its info button opens the installed skill's sheet (SwitchLambda3's listing kind).
        host.installedSkills.add(buildJsonObject {
            put("id", "tidy"); put("name", "Tidy"); put("description", "Sorts files."); put("source", "local")
            put("path", "skills/tidy"); put("instructions", "Sort the files by kind.")
        })
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("view details")
        app.click("Edit")
        app.click("About Tidy")
        app.await("Bots read these before using the skill.")
        app.await("Sort the files by kind.")
    }
}
