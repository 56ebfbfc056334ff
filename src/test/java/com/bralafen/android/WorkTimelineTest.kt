package com.bralafen.android

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.android.core.WorkStatus
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.ComposerAdapter
import unnamed.SingleArgFunction
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A bot's work against the computer stand-in, which keeps each bot's tasks and stops one when told. */
@RunWith(RobolectricTestRunner::class)
class WorkTimelineTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun aBotsTaskShowsInItsTimelineAndStopsThere() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        host.setWork(botId, listOf(buildJsonObject {
            put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1")
        }))
        val store = connect()
        awaitMain { store.state.value.bots.any { it.id == botId && it.work.isNotEmpty() } }

        // The bot's Work page, as the details screen draws it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            WorkTimelineKt.WorkTimeline(
                state.bots.first { it.id == botId }, state, store, null, SingleArgFunction { },
                ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0,
            )
        }
        awaitMain { "Draft the report" in texts(activity) }
        assertTrue(texts(activity).toString(), "Threads" in texts(activity))

        // Stop it, as the thread's Stop dialog does: it leaves the threads for the recent work.
        store.stopWork(store.state.value.bots.first { it.id == botId }, "t1")
        awaitMain { store.state.value.bots.first { it.id == botId }.work.single().status == WorkStatus.Stopped }
        awaitMain { "Threads" !in texts(activity) }
        assertTrue(texts(activity).toString(), "Recent" in texts(activity) && "Draft the report" in texts(activity))
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect() = checkNotNull(connectAccounts(host).store(host.id))


    private fun texts(activity: ComponentActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            texts += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return texts
    }
}
