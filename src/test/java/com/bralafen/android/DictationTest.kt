package com.bralafen.android

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognitionSupport
import android.speech.SpeechRecognizer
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
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Computer
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Dictation from the message composer: its microphone (allowed) starts the phone's speech
 * recognizer, the on-device one when it has the device's language, else Android's recognition
 * service, and what the recognizer hears lands in the bot's draft after the text written before.
 */
@RunWith(RobolectricTestRunner::class)
class DictationTest {
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var activity: ComponentActivity
    private lateinit var store: AppStore

    @After
    fun close() {
        store.database?.close()
    }

    @Test
    fun heardTextLandsInTheDraft() {
        startDictating("Note:")
        // The phone's on-device recognizer has the device's language installed.
        recognizer().triggerSupportResult(RecognitionSupport.Builder().setInstalledOnDeviceLanguages(listOf("en-US")).build())
        settle()
        val recognizer = recognizer()

        recognizer.triggerOnPartialResults(heard("buy"))
        settle()
        assertEquals("Note: buy", draft())
        assertNotNull(button("Stop dictation"))

        // The final result replaces the partial one and ends the dictation.
        recognizer.triggerOnResults(heard("buy milk"))
        settle()
        assertEquals("Note: buy milk", draft())
        assertNotNull(button("Dictate"))
        assertTrue(recognizer.isDestroyed)
    }

    @Test
    fun recognizerErrorEndsTheDictationAndSaysWhy() {
        // Without on-device recognition, Android's recognition service takes the dictation.
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false)
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(application.packageManager).addServiceIfNotPresent(service)
        shadowOf(application.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        startDictating("Note:")
        val recognizer = recognizer()

        recognizer.triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        settle()
        assertTrue(texts().contains("Allow microphone access in Settings to dictate."))
        assertNotNull(button("Dictate"))
        assertTrue(recognizer.isDestroyed)
        assertEquals("Note:", draft())
    }

    /** Opens the composer on a bot whose draft holds [written] and taps its microphone (allowed). */
    private fun startDictating(written: String) {
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val computer = Computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp")
        val local = LocalStore(application, "local")
        MirrorDatabase(application, local.directory, computer.id).use { it.receive(Bot(id = "helper", name = "Helper")) }
        store = AppStore(application, local, computer, local.referenceId, 1, Job(), {}, {}, {})
        runBlocking { store.open() }
        store.editDraft("helper", written)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            MessageComposer(state.bots.single(), state, store, onCall = null)
        }
        settle()
        button("Dictate")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun recognizer(): ShadowSpeechRecognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    private fun heard(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    private fun draft() = store.state.value.drafts["helper"]?.text

    /** Runs the main looper a while; the recognizer is closed through the IO dispatcher. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }

    private fun button(description: String): SemanticsNode? =
        nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(): List<SemanticsNode> {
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
