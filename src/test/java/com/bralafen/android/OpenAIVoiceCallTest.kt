package com.bralafen.android

import android.Manifest
import android.app.Application
import android.content.Context
import com.bralafen.android.core.VoicePhase
import com.bralafen.android.core.VoiceProvider
import com.bralafen.stubs.HostStandIn
import com.bralafen.stubs.OpenAIRealtimeStandIn
import com.bralafen.stubs.webrtc.WebRtcStandInRunner
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(WebRtcStandInRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class OpenAIVoiceCallTest {
    private val host = HostStandIn(name = "Desk").start()
    private val openai = OpenAIRealtimeStandIn(host)

    // Frames wait for the looper's clock: the call bar's pulse animates without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        System.clearProperty("bralafen.openaiRealtimeUrl")
        openai.close()
        host.close()
    }

    private fun hostHeard(method: String, callId: String) =
        host.calls.filter { it.first == method && (it.second as? JsonObject)?.get("callId")?.jsonPrimitive?.content == callId }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.OpenAIVoiceCallTest.anOpenAICallIsConfiguredAndSpeaksTheBotsReply"])
    fun anOpenAICallIsConfiguredAndSpeaksTheBotsReply() {
        System.setProperty("bralafen.openaiRealtimeUrl", openai.url)
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The voice settings choose OpenAI's realtime engine as the call's engine, with the voice Cedar.
        application.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE).edit()
            .putString("callEngine", "openai").putString("callVoice.openai", "cedar").commit()

        host.addBot("Helper")
        // The call starts as a user starts it: the bot's chat, then its call button.
        val app = PairedApp(host).start()
        val (store, call, controller) = app.startCall("Helper")
        // The offer reaches OpenAI with the host's credential; the data channel's session.update configures the
        // session the host asked for (the settings' model and voice) with the host's instructions.
        awaitMain { store.state.value.voice?.state?.phase == VoicePhase.Listening }
        assertEquals(VoiceProvider.OpenAI, store.state.value.voice?.state?.provider)
        val session = checkNotNull(openai.session)
        assertEquals("gpt-realtime-2.1", session.getValue("model").jsonPrimitive.content)
        assertEquals("cedar", session.getValue("audio").jsonObject.getValue("output").jsonObject.getValue("voice").jsonPrimitive.content)
        assertEquals("You are Helper, on a voice call.", session.getValue("instructions").jsonPrimitive.content)

        // The bot's reply, sent by the computer as the call's cue, is handed to OpenAI to speak; what it says
        // reaches the host as the call's line.
        host.callCue(call.id, "speak", "The build passed.")
        awaitMain { openai.received.any { it.toString().contains("The build passed.") } }
        awaitMain { hostHeard("callLines", call.id).isNotEmpty() }
        val line = hostHeard("callLines", call.id).first().second.jsonObject.getValue("lines").toString()
        assertTrue(line, line.contains("\"from\":\"voice\"") && line.contains("The build passed."))

        app.click("End call")
        controller.destroy()
        awaitMain { hostHeard("endCall", call.id).isNotEmpty() }
    }
}
