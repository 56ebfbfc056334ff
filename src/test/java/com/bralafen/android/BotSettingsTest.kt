package com.bralafen.android

import androidx.compose.runtime.mutableStateOf
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.`Compaction$Tokens`
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import unnamed.ThunkAction

/** A bot's settings and memory against the computer stand-in, which keeps the bots and their memory. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.BotSettingsTest"])
class BotSettingsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aNewBotIsCreatedAndAChangedSettingIsHeldByTheComputer() {
        val store = connect()
        // Create, as the new bot sheet's Create runs it; the sheet is dismissed once the bot is saved.
        var dismissed = false
        BotDraftSaver(store, mutableStateOf(BotDraft(name = "Scout", backend = "claude", cwd = "/home/me/scout")),
            object : ThunkAction { override fun invoke(): Any { dismissed = true; return kotlin.Unit } }, 1).invoke()
        awaitMain { dismissed }
        val bot = store.state.value.bots.single { it.name == "Scout" }
        assertEquals("/home/me/scout", host.bots.getValue(bot.id)["cwd"]?.jsonPrimitive?.content)

        // Compaction at 120,000 tokens, as the details screen's autosave saves an edited draft.
        val result = mutableStateOf<String?>("saving")
        store.saveSettings(BotDraft.from(bot).copy(compaction = `Compaction$Tokens`(120_000))) { result.value = it }
        awaitMain { result.value != "saving" }
        assertEquals(null, result.value)
        assertEquals(120_000L, host.bots.getValue(bot.id)["compaction"]?.jsonPrimitive?.long)
        assertEquals(`Compaction$Tokens`(120_000), store.state.value.bots.single { it.id == bot.id }.compaction)
    }

    @Test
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
        // A tap on the note opens it in a sheet.
        app.click("restaurants.md")
        app.await("Luigi's on Thursdays.")
        // The Dreams tab's "About dreaming" opens the dreaming info sheet.
        app.back()
        app.click("Dreams")
        app.click("About dreaming")
        app.await("Tidying between chats")
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect() = checkNotNull(connectAccounts(host).store(host.id))
}
