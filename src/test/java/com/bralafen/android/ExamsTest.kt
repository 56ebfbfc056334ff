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
import com.bralafen.android.core.ExamDeliverableContent
import com.bralafen.android.core.ExamSitting
import com.bralafen.android.core.ExamSuite
import com.bralafen.android.core.wireJson
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
    fun aStartedExamIsPolledUntilScoredAndItsDeliveredFileReads() {
        val store = connect()
        var exams: Pair<List<ExamSuite>, List<ExamSitting>>? = null
        scope.launch { exams = loadExams(store, "helper") }
        awaitMain { exams != null }
        val suite = exams!!.first.single()

        // Start, as the suite's confirm dialog launches it; the new sitting opens.
        var opened: String? = null
        val starting = mutableStateOf(true)
        val actionError = mutableStateOf<String?>(null)
        scope.launch(block = startExam(store, { opened = it }, "helper", suite, actionError, mutableStateOf("keepDeliverables"), starting))
        awaitMain { !starting.value }
        val sittingId = checkNotNull(opened) { actionError.value.toString() }

        // The sitting's view keeps asking while the computer runs it, so its score shows when it comes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            ExamSittingView(sittingId, emptyList(), state, store)
        }
        awaitMain { texts(activity).any { it.startsWith("Running") } }
        host.finishExam(sittingId, 0.875, listOf(Triple("book", "booking.txt", "Table for two at eight.")))
        awaitMain { "Overall score 88%" in texts(activity) }
        assertTrue("booking.txt" in texts(activity))

        // The delivered file, as its sheet loads it.
        val content = mutableStateOf<ExamDeliverableContent?>(null)
        val fileError = mutableStateOf<String?>(null)
        scope.launch { loadExamFile(store, sittingId, "book", "booking.txt", content, fileError) }
        awaitMain { content.value != null || fileError.value != null }
        assertEquals("Table for two at eight.", content.value?.text)
    }

    @Test
    fun stoppingReloadsTheSittingAndARefusedStopSaysWhy() {
        val store = connect()
        var sittingId: String? = null
        scope.launch(block = startExam(store, { sittingId = it }, "helper", wireJson.decodeFromJsonElement<ExamSuite>(host.examSuites.single()),
            mutableStateOf(null), mutableStateOf("resultsOnly"), mutableStateOf(true)))
        awaitMain { sittingId != null }
        val stopError = mutableStateOf<String?>(null)
        val sitting = mutableStateOf<ExamSitting?>(null)
        val loadError = mutableStateOf<String?>(null)
        val stopping = mutableStateOf(true)

        // As the stop dialog launches it.
        scope.launch(block = stopExam(store, sittingId!!, stopError, mutableStateOf(emptyList()), sitting, loadError, stopping))
        awaitMain { !stopping.value }
        assertEquals("stopped", sitting.value?.state)
        assertEquals(null, stopError.value)

        stopping.value = true
        scope.launch(block = stopExam(store, sittingId!!, stopError, mutableStateOf(emptyList()), sitting, loadError, stopping))
        awaitMain { !stopping.value }
        assertEquals("This exam isn't running.", stopError.value)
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
