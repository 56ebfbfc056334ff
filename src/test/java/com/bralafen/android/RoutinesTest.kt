package com.bralafen.android

import androidx.compose.runtime.mutableStateOf
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Routines against the computer stand-in, which keeps each bot's routines and answers their schedule and webhook. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (its instrumented package only sets it apart): MainActivity starts here.
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.RoutinesTest"])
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
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        val store = app.appStore()

        // Save a new routine, as the routine editor's save does.
        var saved: Routine? = null
        val draft = RoutineDraft("Morning news", "Sum up the news.", "", RoutineScheduleDraft("calendar", "Europe/Paris", "daily"))
        scope.launch { saveRoutine(store, draft, botId) { saved = it } }
        app.await("the routine saved") { saved != null }

        // The routines page, reached from the bot's details, lists it with the computer's line for its schedule.
        app.openDetailsPage("Helper", "Routines")
        app.await("Morning news")
        assertTrue(app.texts().toString(), "Every day" in app.texts())

        // Its schedule loads back into the editor's draft.
        val editing = mutableStateOf(RoutineDraft("", "", "", RoutineScheduleDraft("", "", "")))
        val preview = mutableStateOf<RoutineSchedulePreview?>(null)
        val error = mutableStateOf<String?>(null)
        scope.launch { loadRoutineSchedule(store, saved, editing, preview, mutableStateOf(null), mutableStateOf(false), error) }
        app.await("the schedule") { preview.value != null || error.value != null }
        assertEquals(RoutineScheduleDraft("calendar", "Europe/Paris", "daily"), editing.value.schedule)
        assertEquals("Every day", preview.value?.summary)

        // Its webhook, on the computer, shows in the routine's dialog.
        app.click("Morning news")
        app.await("the webhook") { app.texts().any { it.startsWith(host.url) } }
    }
}
