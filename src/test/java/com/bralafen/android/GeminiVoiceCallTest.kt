package com.bralafen.android

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import java.time.Duration
import com.bralafen.android.core.VoicePhase
import com.bralafen.android.core.VoiceProvider
import com.bralafen.stubs.GeminiLiveStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class GeminiVoiceCallTest {
    private val host = HostStandIn(name = "Desk").start()
    private val gemini = GeminiLiveStandIn(host.voiceCredential)

    // Frames wait for the looper's clock: the call bar's pulse animates without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        System.clearProperty("bralafen.geminiLiveUrl")
        ShadowAudioRecord.clearSource()
        gemini.close()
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
        host.calls.filter { it.first == method && (it.second as? JsonObject)?.get("callId")?.jsonPrimitive?.content == callId }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.GeminiVoiceCallTest.aGeminiCallIsSetUpAndItsAnswerReachesTheTranscript"])
    fun aGeminiCallIsSetUpAndItsAnswerReachesTheTranscript() {
        System.setProperty("bralafen.geminiLiveUrl", gemini.url)
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone, read at its real pace: 0.64 s of a tone (someone speaking), then quiet.
        var reads = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInShorts / 16L)
                val speaking = reads++ < 10
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (if (speaking && i % 16 < 8) 8000 else 0).toShort()
                return sizeInShorts
            }
        })
        // The voice settings choose Gemini Live as the call's engine.
        application.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE).edit().putString("callEngine", "gemini").commit()

        host.addBot("Helper")
        // The call starts as a user starts it: the bot's chat, then its call button.
        val app = PairedApp(host).start()
        val (store, call, controller) = app.startCall("Helper")
        // The host's session opens the socket; the setup names the model and voice the settings hold.
        await { store.state.value.voice?.state?.phase == VoicePhase.Listening }
        val setup = gemini.received.first().getValue("setup").jsonObject
        assertEquals("models/gemini-3.8-live", setup.getValue("model").jsonPrimitive.content)
        assertTrue(setup.toString(), setup.toString().contains("You are Helper, on a voice call."))
        assertEquals(VoiceProvider.Gemini, store.state.value.voice?.state?.provider)

        // What was said gets the stand-in's turn: its transcript reaches the host as the call's line.
        await { hostHeard("callLines", call.id).isNotEmpty() }
        val line = hostHeard("callLines", call.id).first().second.jsonObject.getValue("lines").toString()
        assertTrue(line, line.contains("\"from\":\"voice\"") && line.contains("I heard 0.6 seconds of sound."))
        // The bot's reply, sent by the computer as the call's cue, is handed to Gemini to speak.
        host.callCue(call.id, "speak", "The build passed.")
        await { gemini.received.any { "clientContent" in it && it.toString().contains("The build passed.") } }

        app.click("End call")
        controller.destroy()
        await { hostHeard("endCall", call.id).isNotEmpty() }
    }
}
