package com.bralafen.android

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import com.bralafen.android.core.RoutineWebhook
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Routines against the computer stand-in, which keeps each bot's routines and answers their schedule and webhook. */
@RunWith(RobolectricTestRunner::class)
class RoutinesTest {
    private val host = HostStandIn(name = "Desk").start()
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    @After
    fun stop() {
        scope.cancel()
        host.close()
    }

    @Test
    fun aSavedRoutineIsListedWithItsScheduleAndWebhook() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        val store = connect()
        awaitMain { store.state.value.bots.any { it.id == botId } }

        // Save a new routine, as the routine editor's save does.
        var saved: Routine? = null
        val draft = RoutineDraft("Morning news", "Sum up the news.", "", RoutineScheduleDraft("calendar", "Europe/Paris", "daily"))
        scope.launch { saveRoutine(store, draft, botId) { saved = it } }
        awaitMain { saved != null }

        // The routines page lists it with the computer's line for its schedule.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            RoutinesView(state, store, state.bots.first { it.id == botId }, null)
        }
        awaitMain { "Morning news" in texts(activity) }
        assertTrue(texts(activity).toString(), "Every day" in texts(activity))

        // Its schedule loads back into the editor's draft, and its webhook is on the computer.
        val editing = mutableStateOf(RoutineDraft("", "", "", RoutineScheduleDraft("", "", "")))
        val preview = mutableStateOf<RoutineSchedulePreview?>(null)
        val error = mutableStateOf<String?>(null)
        scope.launch { loadRoutineSchedule(store, saved, editing, preview, mutableStateOf(null), mutableStateOf(false), error) }
        awaitMain { preview.value != null || error.value != null }
        assertEquals(RoutineScheduleDraft("calendar", "Europe/Paris", "daily"), editing.value.schedule)
        assertEquals("Every day", preview.value?.summary)
        var webhook: RoutineWebhook? = null
        scope.launch { webhook = store.routineWebhook(botId, saved!!.id, false) }
        awaitMain { webhook != null }
        assertTrue(webhook!!.localUrl.startsWith(host.url))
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
