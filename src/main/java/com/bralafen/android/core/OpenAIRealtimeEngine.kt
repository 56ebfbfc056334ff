package com.bralafen.android.core

import com.bralafen.android.HostCallLink
import com.bralafen.android.WebRtcPeer
import com.bralafen.android.text
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.LambdaDispatcher

class OpenAIRealtimeEngine(
    scope: CoroutineScope,
    private val settings: VoiceSettings,
    private val model: String,
    private val voice: String,
    val transcribe: String,
    val link: HostCallLink,
    val peer: WebRtcPeer,
    private val exchange: suspend (secret: String, offer: String) -> String,
) : ProviderEngine(scope, VoiceProvider.OpenAI, settings, "OpenAI Realtime") {
    /// Texts waiting to be sent as user items; they go out together, followed by one
    /// `response.create`, once no response or tool call is running.
    val pending = ArrayList<String>()
    var responding = false
    var toolsRunning = 0


    /// The call session of the current connection attempt.
    var session: CallSession? = null

    var connected = false
    var handshaking = false
    var reconnects = 0
    var dropTimer: Job? = null

    init {
        hop { this.open() }
    }

    /// Starts a call session, exchanges the SDP offer and answer with OpenAI and arms the handshake
    /// timeout. A failure before the first connection is thrown; after it, the call redials.
    private suspend fun open() {
        try {
            val session = link.start(VoiceProvider.OpenAI, model, voice, false)
            // The call may have ended while the session was being started; nothing more is set up
            // then.
            if (ended) return
            val credential = session.credential ?: throw IOException("OpenAI sent no session credential.")
            this.session = session
            val offer = peer.offer(this)
            // The mic stays off while muted or while focus is lost.
            peer.mic(!muted && phase != VoicePhase.Interrupted)
            val answer = exchange(credential, offer)
            if (ended) return
            peer.answer(answer)
            // Handshake timeout: it fires only if session.updated hasn't confirmed this session
            // within 15 seconds.
            handshaking = true
            drop(15_000L, { handshaking }, "Couldn't reach OpenAI.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Before the first confirmed session the failure goes to the caller; afterwards it
            // counts as a dropped session and redials.
            if (!connected) throw e
            dropped(e.message.orEmpty())
        }
    }

    /// Replaces any pending drop timer: after [millis], if [still] holds, the connection counts as
    /// lost with [message].
    private fun drop(millis: Long, still: () -> Boolean, message: String) {
        dropTimer?.cancel()
        dropTimer = scope.launch {
            delay(millis)
            hop {
                if (still()) lost(message)
            }
        }
    }

    private suspend fun lost(message: String) {
        if (connected) dropped(message) else fail(message)
    }

    /// A live session ended without the user asking: redial on the reconnect schedule, or fail once
    /// it is used up.
    private suspend fun dropped(message: String) {
        val delays = Reconnect.getDelays()
        if (reconnects >= delays.size) {
            fail(message.ifEmpty { "Lost the connection to OpenAI." })
            return
        }
        // The attempt count indexes the schedule; with three delays, the fourth drop in a row
        // fails. session.updated resets it to zero.
        val wait = delays[reconnects].toLong()
        reconnects += 1
        dropTimer?.cancel()
        // The closed peer will never deliver response.done, so without this reset flush would stay
        // blocked after redialling.
        responding = false
        peer.close()
        // An Interrupted phase is kept so regaining focus still restores listening.
        if (phase != VoicePhase.Interrupted) phase(VoicePhase.Reconnecting)
        scope.launch {
            delay(wait)
            hop { open() }
        }
    }

    fun send(b: JsonObject) {
        // Messages sent while the channel is closed are dropped; queued texts stay pending until
        // flush finds it open.
        if (peer.isOpen) peer.send(b.toString())
    }

    override fun announce(notice: String) = hop {
        pending += "[Notice] $notice"
        flush()
    }

    override fun focus(active: Boolean) = hop {
        if (!active && this.active) {
            peer.mic(false)
            if (phase == VoicePhase.Speaking) cancelResponse()
            level(0f)
            phase(VoicePhase.Interrupted)
        } else if (active && phase == VoicePhase.Interrupted) {
            peer.mic(!muted)
            phase(VoicePhase.Listening)
            flush()
        }
    }


    /// While connecting only a failure counts. Connected cancels the drop timer, Disconnected drops
    /// after a grace period and Failed is lost at once.
    fun ice(state: `RealtimePeer$Ice`) = hop {
        // During connecting, Connected and Disconnected are ignored so the handshake timeout stays
        // armed; Failed always counts.
        if (!phase.connecting || state == `RealtimePeer$Ice`.Failed) when (state) {
            `RealtimePeer$Ice`.Connected -> dropTimer?.cancel()
            // Fires only if the phase is still Listening after 5 seconds; a Connected state in
            // between cancels it.
            `RealtimePeer$Ice`.Disconnected -> drop(5_000L, { phase == VoicePhase.Listening }, "Lost the connection to OpenAI.")
            `RealtimePeer$Ice`.Failed -> lost("Lost the connection to OpenAI.")
        }
    }

    override fun interrupt() = hop {
        if (phase == VoicePhase.Speaking) {
            cancelResponse()
            phase(VoicePhase.Listening)
        }
    }

    override fun mute(value: Boolean) = hop {
        mutable.update { it.copy(muted = value, level = if (value) 0f else it.level) }
        // While interrupted the mic stays off; focus returning applies the mute state.
        if (phase != VoicePhase.Interrupted) peer.mic(!value)
    }

    /// Called once the data channel is open: sends the session configuration.
    fun opened() = hop {
        send(buildJsonObject {
            put("type", "session.update")
            put("session", buildJsonObject { LambdaDispatcher(this@OpenAIRealtimeEngine, 5).invoke(this) })
        })
    }

    /// Queues a progress line for the next turn.
    override fun progress(text: String) = hop {
        // Drop the empty placeholders a tool answer left; the progress line added next keeps
        // pending non-empty, so the response.create they stood for is still sent.
        pending.removeAll { it.isEmpty() }
        pending += "[Progress] $text"
        flush()
    }

    /// Handles one server event from the data channel; text that is not a JSON object is ignored.
    fun received(text: String) = hop {
        val obj = runCatching { wireJson.parseToJsonElement(text).jsonObject }.getOrNull() ?: return@hop
        when (obj.text("type")) {
            "conversation.item.input_audio_transcription.completed" -> {
                link.add("user", obj.text("transcript") ?: "")
                link.endTurn()
            }
            "conversation.item.input_audio_transcription.failed" -> link.transcribing(false)
            "input_audio_buffer.committed" -> link.transcribing(true)
            "input_audio_buffer.speech_started" -> level(if (!muted) 0.7f else 0f)
            "input_audio_buffer.speech_stopped" -> level(0f)
            "session.updated" -> if (phase.connecting) {
                // The session counts as connected once the server confirms its configuration.
                dropTimer?.cancel()
                connected = true
                handshaking = false
                reconnects = 0
                phase(VoicePhase.Listening)
                flush()
            } else {
                // Confirmed while interrupted: the handshake timeout must not drop this session.
                handshaking = false
            }
            "response.output_audio_transcript.done" -> {
                // The full transcript of the spoken reply.
                link.add("voice", obj.text("transcript") ?: "")
                link.endTurn()
            }
            "response.done" -> {
                responding = false
                flush()
            }
            "response.function_call_arguments.done" -> {
                val callId = obj.text("call_id") ?: return@hop
                val name = obj.text("name") ?: return@hop
                val arguments = obj.text("arguments")?.let { runCatching { wireJson.parseToJsonElement(it).jsonObject }.getOrNull() }
                // While the count is above zero, flush holds queued texts, so no response starts
                // before the tool output is sent.
                toolsRunning += 1
                // The tool runs outside the engine queue; its output is sent back as the call's answer.
                scope.launch {
                    // Missing or unparsable arguments reach the tool as an empty object.
                    val output = link.tool(name, arguments ?: JsonObject(emptyMap()))
                    hop {
                        toolsRunning -= 1
                        send(buildJsonObject {
                            put("type", "conversation.item.create")
                            put("item", buildJsonObject {
                                put("type", "function_call_output")
                                put("call_id", callId)
                                put("output", output.toString())
                            })
                        })
                        // The empty entry only makes pending non-empty, so flush still sends a
                        // response.create after the tool output; flush skips empty texts when
                        // sending items.
                        pending += ""
                        flush()
                    }
                }
            }
            "response.created" -> responding = true
            "output_audio_buffer.started" -> if (phase == VoicePhase.Listening) phase(VoicePhase.Speaking)
            "output_audio_buffer.stopped", "output_audio_buffer.cleared" -> if (phase == VoicePhase.Speaking) phase(VoicePhase.Listening)
            else -> Unit
        }
    }

    override suspend fun release() {
        dropTimer?.cancel()
        peer.close()
    }

    override fun speak(markdown: String): Boolean {
        if (ended) return false
        // Returns true once queued; the text goes out when flush next allows it.
        hop { pending += link.reply(markdown); flush() }
        return true
    }

    /// Cancels the current response and clears any queued output audio.
    private fun cancelResponse() {
        send(buildJsonObject { put("type", "response.cancel") })
        send(buildJsonObject { put("type", "output_audio_buffer.clear") })
    }

    private fun flush() {
        // Texts wait while a response or tool call runs, the app is unfocused or the channel is
        // closed. Every non-empty text goes out as its own user item, followed by exactly one
        // response.create.
        if (responding || toolsRunning > 0 || !active || !peer.isOpen || pending.isEmpty()) return
        for (text in pending) {
            if (text.isEmpty()) continue
            send(buildJsonObject {
                put("type", "conversation.item.create")
                put("item", buildJsonObject {
                    put("type", "message")
                    put("role", "user")
                    putJsonArray("content") {
                        addJsonObject {
                            put("type", "input_text")
                            put("text", text)
                        }
                    }
                })
            })
        }
        pending.clear()
        // Set before response.created arrives, so a second flush in between can't start another
        // response.
        responding = true
        send(buildJsonObject { put("type", "response.create") })
    }

    companion object {
        /// POSTs the SDP offer, authorized by the session credential, and returns OpenAI's SDP answer.
        suspend fun answer(secret: String, offer: String, http: OkHttpClient): String = withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(System.getProperty("bralafen.openaiRealtimeUrl", "https://api.openai.com/v1/realtime/calls"))
                .addHeader("Authorization", "Bearer $secret")
                .post(offer.toByteArray(Charsets.UTF_8).toRequestBody("application/sdp".toMediaType()))
                .build()
            // A 15-second call timeout on a copy of the shared client.
            val response = http.newBuilder().callTimeout(15, TimeUnit.SECONDS).build().newCall(request).execute()
            response.use {
                val body = it.body?.string() ?: ""
                if (!it.isSuccessful) {
                    val detail = runCatching {
                        wireJson.parseToJsonElement(body).jsonObject["error"]?.jsonObject?.text("message")
                    }.getOrNull()
                    // Prefers the server's error.message; otherwise reports the HTTP status code.
                    throw IOException(detail ?: "OpenAI answered ${it.code}.")
                }
                body
            }
        }
    }
}
