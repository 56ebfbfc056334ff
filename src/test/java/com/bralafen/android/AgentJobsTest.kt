package com.bralafen.android

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A bot's routines and exams reached from MainActivity by taps: a routine's dialog (its webhook, "Delete routine") and the exam list's polling.
 * Each test runs in a sandbox of its own (its instrumented package only sets it apart): a second start of
 * MainActivity in one sandbox trips over the first's static state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class AgentJobsTest {
    private val host = HostStandIn(name = "Desk").start()
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    @After
    fun stop() {
        scope.cancel()
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AgentJobsTest.aRoutineIsDeletedFromItsDialog"])
    fun aRoutineIsDeletedFromItsDialog() {
        val (app, _, routine) = routineShown()
        app.openRoutine("Morning news")
        app.click("Delete routine")
        app.await("the routine gone") { "Morning news" !in app.texts() }
        assertTrue(host.routines.values.flatten().none { it["id"]?.jsonPrimitive?.content == routine.id })
        app.await("No routines")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AgentJobsTest.aRoutinesWebhookIsShownCopiedAndItsKeyRotated"])
    fun aRoutinesWebhookIsShownCopiedAndItsKeyRotated() {
        val (app, _, routine) = routineShown()
        app.openRoutine("Morning news")
        app.await("${host.url}hooks/${routine.id}")
        app.click("Copy URL")
        assertEquals("${host.url}hooks/${routine.id}", clipboardText())
        app.click("Show key")
        val key = host.webhookKeys.getValue(routine.id)
        app.await(key)

        app.click("Rotate key")
        app.await("the new key") { host.webhookKeys.getValue(routine.id) != key && host.webhookKeys.getValue(routine.id) in app.texts() }
        app.click("Copy key")
        assertEquals(host.webhookKeys.getValue(routine.id), clipboardText())
        assertNotEquals(key, clipboardText())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AgentJobsTest.theExamListShowsASittingFinishWithoutReopening"])
    fun theExamListShowsASittingFinishWithoutReopening() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        // A sitting started from the suite's page; back from its report and the suite, the list shows it running.
        app.openDetailsPage("Helper", "Exams")
        app.click("Errands")
        app.click("Start exam")
        app.click("Start")
        app.await("the sitting started") { host.sittings.isNotEmpty() }
        app.await("Exam report")
        app.back()
        app.await("Start exam")
        app.idle(1000)
        app.back()
        app.await("Sittings")
        app.await("Running")
        host.finishExam(host.sittings.keys.single(), 0.875, emptyList())
        app.await("Score 88%")
    }

    /** Helper with its routine "Morning news" saved through the app's store, its routines page open. */
    private fun routineShown(): Triple<PairedApp, AppStore, Routine> {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        val store = app.appStore()
        var saved: Routine? = null
        val draft = RoutineDraft("Morning news", "Sum up the news.", "", RoutineScheduleDraft("calendar", "Europe/Paris", "daily"))
        scope.launch { saveRoutine(store, draft, botId) { saved = it } }
        app.await("the routine saved") { saved != null }
        app.openDetailsPage("Helper", "Routines")
        app.await("Morning news")
        return Triple(app, store, saved!!)
    }

    /** Taps the routine's name, which opens its dialog (its switch is read out under the same name). */
    private fun PairedApp.openRoutine(name: String) {
        fun named() = nodes().lastOrNull { node -> SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        await("'$name' to tap") { named() != null }
        named()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clipboardText(): String? =
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip?.getItemAt(0)?.text?.toString()
}

/** The paired computer's store, as MainActivity's account store holds it. */
fun PairedApp.appStore(): AppStore {
    val accounts = ViewModelProvider(activity)[AccountStore::class.java]
    await("the computer's store") { accounts.store(host.id) != null }
    return accounts.store(host.id)!!
}

