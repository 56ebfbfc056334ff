package com.bralafen.android

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.`Compaction$Tokens`
import com.bralafen.android.design.OverlayRoot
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ThunkAction

/** A bot's settings and memory against the computer stand-in, which keeps the bots and their memory. */
@RunWith(RobolectricTestRunner::class)
class BotSettingsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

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
    fun aBotsMemoryShowsAndItsNoteOpens() {
        val store = connect()
        val botId = host.addBot("Scout")["id"]!!.jsonPrimitive.content
        host.memories[botId] = Json.parseToJsonElement("""{"shared":false,"yours":{},"dreams":[],
            "bot":{"entries":[{"id":1,"text":"Books tables at eight.","author":"bot","authorBot":"$botId"}]},
            "files":{"bot":{"files":[{"name":"restaurants.md"}]}}}""").jsonObject
        host.memoryNotes[listOf(botId, "restaurants.md")] = "Luigi's on Thursdays."
        awaitMain { store.state.value.bots.any { it.id == botId } }

        // The bot's memory page, as its details screen shows it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            OverlayRoot { MemoryCard(botId, state, store) }
        }
        awaitMain { "Books tables at eight." in texts(activity) }
        assertTrue("Scout remembered it" in texts(activity))
        // A tap on the note opens it in a sheet.
        nodes(activity).first { "restaurants.md" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { "Luigi's on Thursdays." in texts(activity) }
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect() = checkNotNull(connectAccounts(host).store(host.id))


    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap(::texts)

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }
}
