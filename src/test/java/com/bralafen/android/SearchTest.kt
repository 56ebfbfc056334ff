package com.bralafen.android

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bralafen.android.core.BotDestination
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching messages across the bots of a connected computer, against the stand-in that keeps them. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun aWordFindsTheMessageThatHoldsIt() {
        val botId = host.addBot("Scout").getValue("id").jsonPrimitive.content
        message(botId, "Book the harbour ferry for Friday.")
        message(botId, "Water the plants.")
        val accounts = connect()
        val store = checkNotNull(accounts.store(host.id))
        awaitMain { store.state.value.bots.any { it.id == botId } }
        var opened: BotDestination? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            SearchView(arrayListOf(state), accounts) { opened = it }
        }
        awaitMain { nodes(activity).any { SemanticsActions.SetText in it.config } }
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        checkNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString("Harbour"))
        // After the debounce the host is asked for this bot's messages; only the one holding the word shows.
        awaitMain { texts(activity).any { "harbour ferry" in it } && "Searching…" !in texts(activity) }
        assertTrue(texts(activity).none { "plants" in it })

        // Choosing the hit opens its bot.
        click(activity, texts(activity).first { "harbour ferry" in it })
        assertEquals(botId, opened?.botId)
    }

    /** A message in bot [botId]'s chat, as the computer keeps a sent one. */
    private fun message(botId: String, text: String) {
        host.entries.add(buildJsonObject {
            put("id", "entry-" + UUID.randomUUID())
            put("seq", host.entries.size + 1)
            put("botId", botId)
            put("rev", 1)
            put("kind", "user")
            put("data", buildJsonObject { put("text", text) })
            put("createdAt", System.currentTimeMillis())
        })
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect() = connectAccounts(host)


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

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the innermost tappable node that shows [text]. */
    private fun click(activity: ComponentActivity, text: String) {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        checkNotNull(nodes(activity).last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action).invoke()
    }
}
