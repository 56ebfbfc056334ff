package com.bralafen.android

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognitionSupport
import android.speech.SpeechRecognizer
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Dictation from the message composer: its microphone (allowed) starts the phone's speech
 * recognizer, the on-device one when it has the device's language, else Android's recognition
 * service, and what the recognizer hears lands in the bot's draft after the text written before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class DictationTest {
    private val application = RuntimeEnvironment.getApplication()
    private val host = HostStandIn(name = "Desk").start()
    private lateinit var app: PairedApp
    private lateinit var botId: String

    // Frames wait for the looper's clock: the focused field's cursor blinks without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun close() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.DictationTest.1"])
    fun heardTextLandsInTheDraft() {
        startDictating("Note:")
        // The phone's on-device recognizer has the device's language installed.
        recognizer().triggerSupportResult(RecognitionSupport.Builder().setInstalledOnDeviceLanguages(listOf("en-US")).build())
        app.idle()
        val recognizer = recognizer()

        recognizer.triggerOnPartialResults(heard("buy"))
        app.await("the partial result in the draft") { draft() == "Note: buy" }
        app.await("Stop dictation")

        // The final result replaces the partial one and ends the dictation.
        recognizer.triggerOnResults(heard("buy milk"))
        app.await("the result in the draft") { draft() == "Note: buy milk" }
        app.await("Dictate")
        app.await("the recognizer closed") { recognizer.isDestroyed }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.DictationTest.2"])
    fun recognizerErrorEndsTheDictationAndSaysWhy() {
        // Without on-device recognition, Android's recognition service takes the dictation.
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false)
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(application.packageManager).addServiceIfNotPresent(service)
        shadowOf(application.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        startDictating("Note:")
        val recognizer = recognizer()

        recognizer.triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        app.await("Allow microphone access in Settings to dictate.")
        app.await("Dictate")
        app.await("the recognizer closed") { recognizer.isDestroyed }
        assertEquals("Note:", draft())
        // The failure's voice diagnostic is recorded (CleanupTask kind 21, posted by VoiceDiagnostics.report).
        app.await("the diagnostic recorded") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "voice_diagnostic" } }
    }

    /** With the microphone refused, dictation asks to allow it: Open settings opens the app's details (ContextAction kinds 5 and 4). */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.DictationTest.3"])
    fun aRefusedMicrophoneOpensTheAppsSettings() {
        shadowOf(application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        host.addBot("Helper")
        app = PairedApp(host).start()
        app.click("Helper")
        app.click("Dictate")
        val request = shadowOf(app.activity).lastRequestedPermission
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        app.click("Open settings")
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app.activity).nextStartedActivity?.action)
    }

    /** Opens the bot's chat from the home, writes [written] in its composer and taps the microphone (allowed). */
    private fun startDictating(written: String) {
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        app = PairedApp(host).start()
        app.click("Helper")
        app.type(written)
        app.await("the draft") { draft() == written }
        app.click("Dictate")
    }

    private fun recognizer(): ShadowSpeechRecognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    private fun heard(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    /** The composer's text as its field shows it. */
    private fun draft() = app.nodes().firstNotNullOfOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text }
}
