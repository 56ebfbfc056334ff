package com.bralafen.android

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.util.Locale
import java.time.Duration
import com.bralafen.android.core.Computer
import com.bralafen.android.core.VoicePhase
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class VoiceServiceTest {
    private val host = HostStandIn(name = "Desk").start()

    // Frames wait for the looper's clock: the call bar's pulse animates without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun hostHeard(method: String, callId: String) =
        host.calls.any { it.first == method && (it.second as? JsonObject)?.get("callId")?.jsonPrimitive?.content == callId }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.VoiceServiceTest.runsACallInTheForegroundUntilItEnds"])
    fun runsACallInTheForegroundUntilItEnds() {
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The manifest gives the service the microphone type a call's foreground needs.
        val declared = application.packageManager.getServiceInfo(
            android.content.ComponentName(application, VoiceService::class.java), PackageManager.GET_META_DATA,
        )
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, declared.foregroundServiceType)

        host.addBot("Helper")
        // The call starts as a user starts it: the bot's chat, then its call button.
        val app = PairedApp(host).start()
        app.click("Helper")
        val store = checkNotNull(app.accounts.store(host.id))
        app.await("the chat's call button") { app.texts().contains("Call") }
        // No engine is chosen in the voice settings, so the call runs on the phone alone.
        val hellos = host.calls.count { it.first == "hello" }
        app.click("Call")
        val call = checkNotNull(store.state.value.voice)
        val started = checkNotNull(shadowOf(application).nextStartedService)
        assertEquals("com.bralafen.android.voice.START", started.action)
        assertEquals(call.id, started.getStringExtra("bralafen:voice"))

        val controller = Robolectric.buildService(VoiceService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        val shown = checkNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals("bralafen-voice", shown.channelId)
        assertEquals("Helper", shown.extras.getString("android.title"))
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.foregroundServiceType)
        assertEquals(call.id, VoiceService.currentId)
        assertNotNull(store.voiceBinding)
        await { store.state.value.voice?.state?.phase == VoicePhase.Listening }
        await { hostHeard("startCall", call.id) }
        // The call runs on the computer's link as it was: starting it doesn't drop the link and say hello again.
        app.idle(1_000)
        assertEquals(hellos, host.calls.count { it.first == "hello" })

        // The call bar's end button.
        app.click("End call")
        assertNull(store.state.value.voice)
        val stopped = checkNotNull(shadowOf(application).nextStoppedService)
        assertEquals(VoiceService::class.java.name, stopped.component?.className)
        controller.destroy()
        assertNull(VoiceService.currentId)
        assertNull(shadowOf(service).lastForegroundNotification)
        val notifications = application.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        await { hostHeard("endCall", call.id) }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.VoiceServiceTest.listensAgainOnlyOnceTheReplyIsRead"])
    fun listensAgainOnlyOnceTheReplyIsRead() {
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        host.addBot("Helper")
        val app = PairedApp(host).start()
        val (_, call, controller) = app.startCall("Helper")
        await { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()

        // What was said, ended by a pause, goes to the bot; the phone stops listening while it answers.
        val said = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Book a table")) }
        Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnResults(said)
        await { host.calls.any { it.first == "send" && it.second.toString().contains("Book a table") } }
        app.idle(500)
        assertSame(first, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Once the bot's reply is read aloud (the phone's speech engine starts, with an offline voice), it listens again.
        ShadowTextToSpeech.addVoice(Voice("en-us-local", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        host.callCue(call.id, "speak", "Booked for eight.")
        await { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        await { ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== first }

        app.click("End call")
        controller.destroy()
    }

    @Test
    fun aStartWhoseCallWasStoppedMeanwhileStopsAtOnce() {
        val application: Application = RuntimeEnvironment.getApplication()
        val local = LocalStore(application, "local")
        val computer = Computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp")
        val store = AppStore(application, local, computer, local.referenceId, 1, Job(), {}, {}, {})
        VoiceService.start(application, store, "call-1", "helper")
        VoiceService.stop(application, "call-1")
        val started = checkNotNull(shadowOf(application).nextStartedService)

        val service = Robolectric.buildService(VoiceService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Started with startForegroundService, it still goes to the foreground before it stops.
        assertEquals("bralafen-voice", shadowOf(service).lastForegroundNotification?.channelId)
        assertNull(VoiceService.currentId)
    }
}
