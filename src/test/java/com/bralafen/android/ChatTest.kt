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
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** A bot's chat against the computer stand-in, which stores what is sent and mirrors it back. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aSentMessageReachesTheComputerAndShowsInTheChat() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val store = connect()
        awaitMain { store.state.value.bots.any { it.id == botId } }

        // The bot's chat, as the app shows it once the bot is opened. Frames wait for the looper's
        // clock: the focused field's cursor blinks without end.
        ShadowChoreographer.setPaused(true)
        openBot(store, botId)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            ChatScreen(state, store) {}
        }
        awaitMain { node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null } != null }
        node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Book a table for two"))
        awaitMain { send(activity) != null }
        send(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The computer gets the text; its mirror event brings the message into the conversation.
        awaitMain { host.calls.any { it.first == "send" } }
        val body = host.calls.first { it.first == "send" }.second.jsonObject
        assertEquals(botId, body.getValue("botId").jsonPrimitive.content)
        assertEquals("Book a table for two", body.getValue("text").jsonPrimitive.content)
        awaitMain { store.state.value.entries.any { it.botId == botId && it.text == "Book a table for two" } }
        // The history paged in is complete (the computer has nothing older), so no earlier-messages row stays.
        awaitMain { "Book a table for two" in texts(activity) && "Loading earlier messages" !in texts(activity) }
        assertEquals(null, store.state.value.drafts[botId])
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect() = checkNotNull(connectAccounts(host).store(host.id))


    private fun send(activity: ComponentActivity) = node(activity) {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun node(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) = nodes(activity).firstOrNull(match)

    /** The semantics nodes after a measure and layout, which draw passes run on a device (lazy rows compose there). */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }
}
