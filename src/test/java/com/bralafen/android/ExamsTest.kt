package com.bralafen.android

import androidx.compose.runtime.mutableStateOf
import com.bralafen.android.core.ExamSitting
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

/** Exams against the computer stand-in, which keeps the suites and sittings and scores a sitting when told. */
@RunWith(RobolectricTestRunner::class)
class ExamsTest {
    private val host = HostStandIn(name = "Desk").start()
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    @After
    fun stop() {
        scope.cancel()
        host.close()
    }

    @Test
    // Each test in a sandbox of its own (its instrumented package only sets it apart): MainActivity starts here.
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ExamsTest.polled"])
    fun aStartedExamIsPolledUntilScoredAndItsDeliveredFileReads() {
        val app = startedExam()
        val sittingId = host.sittings.keys.single()

        // The sitting's view keeps asking while the computer runs it, so its score shows when it comes.
        app.await("Running")
        host.finishExam(sittingId, 0.875, listOf(Triple("book", "booking.txt", "Table for two at eight.")))
        app.await("Overall score 88%")
        assertTrue("booking.txt" in app.texts())

        // The delivered file, as its sheet loads it.
        app.click("booking.txt")
        app.await("Table for two at eight.")
    }

    @Test
    @Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ExamsTest.stopping"])
    fun stoppingReloadsTheSittingAndARefusedStopSaysWhy() {
        val app = startedExam()
        val sittingId = host.sittings.keys.single()

        // As the stop dialog launches it.
        app.click("Stop")
        app.click("Stop")
        app.await("the sitting stopped") { host.sittings.getValue(sittingId)["state"]?.jsonPrimitive?.content == "stopped" }

        val stopError = mutableStateOf<String?>(null)
        val stopping = mutableStateOf(true)
        scope.launch(block = stopExam(app.appStore(), sittingId, stopError, mutableStateOf(emptyList()), mutableStateOf<ExamSitting?>(null), mutableStateOf(null), stopping))
        app.await("the refused stop") { !stopping.value }
        assertEquals("This exam isn't running.", stopError.value)
    }

    /** A sitting of the stand-in's suite started by taps from Helper's exams page: the suite, Start exam, its confirm dialog. */
    private fun startedExam(): PairedApp {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Exams")
        app.click("Errands")
        app.click("Start exam")
        app.click("Keep deliverables")
        app.click("Start")
        app.await("the sitting started") { host.sittings.isNotEmpty() }
        assertEquals("keepDeliverables", host.sittings.values.single()["retention"]?.jsonPrimitive?.content)
        return app
    }
}
