/*
 * Runs one Gemini Live voice call over a WebSocket. connect asks the host link for a session
 * credential and opens the socket, and the Listener sends the setup from buildSetup once the
 * socket opens. On setupComplete the microphone starts, and each captured frame goes up as base64
 * audio. received handles server messages: audio parts are queued to the player, transcriptions
 * and turn ends go to the link, tool calls run through runTools, and goAway rotates the socket.
 * Typed lines, notices and progress collect in pending, and flush sends them as one user turn only
 * when setup is done, the turn is over, no audio is queued and no tools are running.
 */
package com.bralafen.android.core

import com.bralafen.android.AndroidPcmPlayer
import com.bralafen.android.DiagnosticMic
import com.bralafen.android.HostCallLink
import java.io.IOException
import java.net.URLEncoder
import java.util.Base64
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import kotlinx.coroutines.CoroutineScope as pn0

/** One Gemini Live (Multimodal Live bidi WebSocket) voice call through the host's session. */
class GeminiLiveEngine(
    scope: pn0,
    settings: VoiceSettings,
    private val model: String,
    private val voice: String,
    private val googleSearch: Boolean,
    private val link: HostCallLink,
    private val mic: DiagnosticMic,
    private val player: AndroidPcmPlayer,
    private val http: OkHttpClient,
) : ProviderEngine(scope, VoiceProvider.Gemini, settings, "Gemini Live") {
    /**
     * A system property can override the default endpoint; connect appends the access token to it
     * as a query parameter.
     */
    private val endpoint =
        System.getProperty("bralafen.geminiLiveUrl", "wss://generativelanguage.googleapis.com/ws/google.ai.generativelanguage.v1alpha.GenerativeService.BidiGenerateContentConstrained")

    /**
     * Callbacks and closed compare against this by identity, so events from a replaced or released
     * socket are ignored.
     */
    private var socket: WebSocket? = null
    private var session: CallSession? = null
    /**
     * Stays false until the first setupComplete, and until then any close is treated as a failure
     * rather than a drop to reconnect from.
     */
    private var connected = false
    /**
     * Gates send and flush; it is false from connect until the new socket's setupComplete.
     */
    private var ready = false
    /**
     * Indexes the Reconnect delay schedule; only setupComplete resets it.
     */
    private var reconnects = 0
    private var replacing = false        // socket intentionally rotating on goAway
    /**
     * Counts tool batches whose responses have not been sent yet; flush waits while it is above
     * zero.
     */
    private var toolsRunning = 0

    // Typed lines wait in pending until the current turn is done and its audio has drained.
    private var turnDone = true
    /**
     * Chunks handed to the player in the current generation that played has not yet reported back.
     */
    private var queued = 0
    private var lastPlayed = 0L
    /**
     * Set when playback stops mid-turn, so the remaining audio parts of that turn are discarded
     * instead of played.
     */
    private var dropping = false
    /**
     * Bumped by each stop, so played callbacks from chunks queued before the stop no longer count.
     */
    private var playGeneration = 0
    private var watchdog: Job? = null
    private val pending = mutableListOf<String>()
    private var audioRunning = false
    /**
     * The newest resumable handle from the server; buildSetup sends it with the next setup.
     */
    private var resumeHandle: String? = null
    private var searchTurn = CallSearchTurn(0)
    @Volatile
    internal var onSearch: ((CallSearchUse) -> Unit)? = null
    @Volatile
    internal var onStall: (() -> Unit)? = null

    init {
        // The first connection starts as soon as the engine is constructed.
        hop { connect() }
    }

    private fun captured(data: ByteArray, inputLevel: Float) {
        // The first captured frame after setup shows the recorder is live: leave the connecting
        // phase and flush anything typed meanwhile.
        if (ready && phase.connecting) {
            phase(VoicePhase.Listening)
            flush()
        }
        // A muted or inactive frame is not sent, but it still ends the connecting phase above.
        if (muted || !active) return
        val spoke = phase == VoicePhase.Speaking
        // While a reply is playing, show no input level.
        level(if (spoke) 0f else inputLevel)
        // Each frame is wrapped as realtimeInput audio declared as 16 kHz PCM.
        send(JsonObject(mapOf("realtimeInput" to JsonObject(mapOf("audio" to JsonObject(mapOf(
            "data" to JsonPrimitive(Base64.getEncoder().encodeToString(data)),
            "mimeType" to JsonPrimitive("audio/pcm;rate=16000"),
        )))))))
    }

    /**
     * onClosing, onClosed and onFailure all end here; only the first call for the current socket
     * acts, because it clears this.socket.
     */
    private suspend fun closed(socket: WebSocket, code: Int?, reason: String) {
        if (this.socket !== socket) return
        this.socket = null
        ready = false
        when {
            !connected -> fail(reason.ifEmpty { "Couldn't reach Gemini." }, VoiceFailureKind.Provider)
            // Close codes 1008 (policy violation) and 1007 (invalid data) end the call instead of
            // reconnecting.
            code == 1008 || code == 1007 -> fail(reason.ifEmpty { "Gemini ended the call." }, VoiceFailureKind.Provider)
            !replacing -> dropped(reason)
            else -> {
                replacing = false
                turnDone = true  // the replaced socket's turn is over
                dropping = false
                if (queued == 0) {
                    finishSpeaking()
                } else {
                    // Let queued audio finish playing and watch it for a stall.
                    lastPlayed = System.currentTimeMillis()
                    recheck()
                }
                connect()
            }
        }
    }

    /**
     * Each chunk's callback carries the generation it was queued in. For example, a chunk queued
     * in generation 3 that reports after a stop moved it to 4 returns here without touching
     * queued.
     */
    fun played(id: Int) {
        if (id != playGeneration) return
        lastPlayed = System.currentTimeMillis()
        queued = (queued - 1).coerceAtLeast(0)
        if (queued == 0 && turnDone) finishSpeaking()
    }

    private suspend fun received(text: String) {
        // A message that does not parse as a JSON object is ignored.
        val message = runCatching { wireJson.parseToJsonElement(text).jsonObject }
            .getOrNull() ?: return

        // Setup completes once before audio capture is started. Reconnect reuses the same path.
        if (message.containsKey("setupComplete")) {
            ready = true
            connected = true
            reconnects = 0
            // The microphone starts only once; after a reconnect audioRunning is already true, so
            // capture simply continues.
            if (!audioRunning) {
                try {
                    mic.start(
                        { pcm, level -> hop { captured(pcm, level) } },
                        {
                            hop {
                                fail(
                                    "Couldn't use the microphone. Check its permission and other audio apps.",
                                    VoiceFailureKind.Microphone,
                                )
                            }
                        },
                    )
                    audioRunning = true
                } catch (e: IOException) {
                    fail(e.message ?: "Couldn't use the microphone.", VoiceFailureKind.Microphone)
                    return
                }
            }
            // Sends anything typed while connecting or reconnecting.
            flush()
        }

        message.objectAt("serverContent")?.let { content ->
            val before = searchTurn.answers
            // receive returns the current search result state; a rise in answers fires Answered
            // once for each receive that adds one.
            val searching = searchTurn.receive(content)
            if (searchTurn.answers > before) onSearch?.invoke(CallSearchUse.Answered)
            mutable.update { it.copy(searchResult = searching) }
            content.objectAt("inputTranscription")?.let { Pcm.text(it, "text") }?.let { link.add("user", it) }
            content.objectAt("outputTranscription")?.let { Pcm.text(it, "text") }?.let { link.add("voice", it) }
            // The link's turn ends on either a normal completion or a barge-in.
            if (content.flag("turnComplete") || content.flag("interrupted"))
                link.endTurn()

            if (content.flag("interrupted")) {
                stopPlayback()
                turnDone = true
                dropping = false
                if (phase == VoicePhase.Speaking) phase(VoicePhase.Listening)
                flush()
            }
            (content.objectAt("modelTurn")?.get("parts") as? JsonArray)?.let { parts ->
                turnDone = false
                parts.forEach { part ->
                    val data = (part as? JsonObject)?.objectAt("inlineData")
                        ?.let { Pcm.text(it, "data") } ?: return@forEach
                    // Discarded parts are never counted in queued.
                    if (dropping || phase == VoicePhase.Interrupted) return@forEach
                    val pcm = runCatching { Base64.getDecoder().decode(data) }.getOrNull() ?: return@forEach
                    if (pcm.size < 2) return@forEach
                    queued += 1
                    level(0f)
                    phase(VoicePhase.Speaking)
                    // The generation is captured now, so a callback from this chunk is ignored if
                    // playback is stopped first.
                    val generation = playGeneration
                    player.play(pcm) { hop { played(generation) } }
                }
            }
            if (content.flag("turnComplete")) {
                turnDone = true
                dropping = false
                // If audio is still queued, the watchdog watches it until it drains.
                if (queued == 0) finishSpeaking() else {
                    lastPlayed = System.currentTimeMillis()
                    recheck()
                }
            }
        }

        (message.objectAt("toolCall")?.get("functionCalls") as? JsonArray)?.let { calls ->
            val asked = calls.mapNotNull { element ->
                val call = element as? JsonObject ?: return@mapNotNull null
                // Calls without an id or name are skipped; missing args become an empty object.
                val id = Pcm.text(call, "id") ?: return@mapNotNull null
                val name = Pcm.text(call, "name") ?: return@mapNotNull null
                Triple(id, name, call.objectAt("args") ?: JsonObject(emptyMap()))
            }
            // Counted before launching, so no flush can send text while the tools run.
            toolsRunning += 1
            // Calls run in order; their responses go back together.
            scope.launch { runTools(asked) }
        }

        message.objectAt("sessionResumptionUpdate")?.let { update ->
            if (update.flag("resumable")) Pcm.text(update, "newHandle")?.let { resumeHandle = it }
        }

        if (message.containsKey("goAway")) {
            replacing = true
            socket?.cancel()
        }
    }

    /**
     * Runs the calls one after another through link.tool and wraps each result under "result" with
     * its id and name.
     */
    private suspend fun runTools(asked: List<Triple<String, String, JsonObject>>) {
        val responses = asked.map { (id, name, arguments) ->
            val result = link.tool(name, arguments)
            JsonObject(mapOf(
                "id" to JsonPrimitive(id),
                "name" to JsonPrimitive(name),
                "response" to JsonObject(mapOf("result" to result)),
            ))
        }
        hop { toolResponses(responses) }
    }

    private fun toolResponses(responses: List<JsonObject>) {
        // send drops the responses if the socket was replaced or is not ready by now; the count
        // still goes down and flush runs.
        toolsRunning -= 1
        send(JsonObject(mapOf("toolResponse" to JsonObject(mapOf("functionResponses" to JsonArray(responses))))))
        flush()
    }

    // Checks playback again after four seconds.
    private fun recheck() {
        watchdog?.cancel()
        watchdog = scope.launch {
            delay(4000)
            hop { stalled() }
        }
    }

    // Playback that has made no progress for four seconds is given up on.
    private fun stalled() {
        // With nothing queued, or the turn still streaming, the watchdog just ends.
        if (queued == 0 || !turnDone) return
        // Example: last progress at t=2000 and a check at t=5000 gives 3000 < 4000, so the check
        // is rescheduled; a check at t=6000 gives up.
        if (System.currentTimeMillis() - lastPlayed >= 4000) {
            // Bumping the generation makes late played callbacks from the abandoned chunks no-ops.
            playGeneration += 1
            queued = 0
            onStall?.invoke()
            finishSpeaking()
        } else {
            recheck()
        }
    }

    /** Connect or replace the socket: credentials are renewed for every socket generation. */
    private suspend fun connect() {
        val opened = try {
            // Every socket gets a fresh session and credential from the link.
            link.start(VoiceProvider.Gemini, model, voice, googleSearch)
        } catch (failure: Exception) {
            // Before the first setup, the error propagates out of connect; after it, the error
            // counts as a drop and is retried.
            if (!connected) throw failure
            dropped(failure.message.orEmpty())
            return
        }
        // The call may have ended while link.start was pending.
        if (ended) return
        val token = opened.credential ?: error("Gemini sent no session credential.")
        // Search state starts over for each socket.
        searchTurn = CallSearchTurn(0)
        mutable.update { it.copy(searchResult = null) }
        session = opened
        if (opened.googleSearch) onSearch?.invoke(CallSearchUse.Enabled)
        ready = false
        val url = endpoint + "?access_token=" + URLEncoder.encode(token, "UTF-8")
        socket = http.newWebSocket(
            Request.Builder().url(url).build(),
            Listener(),
        )
    }

    private fun dropped(reason: String) {
        // Example: with three delays, drops 1 to 3 wait schedule[0] to schedule[2], and a fourth
        // drop without a setupComplete in between fails the call.
        val schedule = Reconnect.getDelays()
        if (reconnects >= schedule.size) {
            fail(reason.ifEmpty { "Lost the connection to Gemini." })
            return
        }
        val wait = schedule[reconnects]
        reconnects++
        stopPlayback()
        turnDone = true
        dropping = false
        // An Interrupted phase stays visible while reconnecting.
        if (phase != VoicePhase.Interrupted) phase(VoicePhase.Reconnecting)
        scope.launch {
            delay(wait)
            hop { connect() }
        }
    }

    private fun finishSpeaking() {
        watchdog?.cancel()
        watchdog = null
        if (phase == VoicePhase.Speaking) phase(VoicePhase.Listening)
        flush()
    }

    /** Ships one coalesced turn as text, in order. */
    private fun flush() {
        // Any of these conditions postpones the send; the next finishSpeaking, setupComplete, tool
        // response or focus return calls flush again.
        if (!ready || !turnDone || queued != 0 || toolsRunning > 0) return
        if (pending.isEmpty() || phase == VoicePhase.Interrupted) return
        // Example: pending ["hi", "[Progress] step 2"] is sent as the single text
        // "hi\n\n[Progress] step 2".
        val turn = pending.joinToString("\n\n")
        pending.clear()
        // The next flush waits for the model's turnComplete or interrupted.
        turnDone = false
        send(JsonObject(mapOf("clientContent" to JsonObject(mapOf(
            "turns" to JsonArray(listOf(JsonObject(mapOf(
                "role" to JsonPrimitive("user"),
                "parts" to JsonArray(listOf(JsonObject(mapOf("text" to JsonPrimitive(turn))))),
            )))),
            "turnComplete" to JsonPrimitive(true),
        )))))
    }

    private fun stopPlayback() {
        watchdog?.cancel()
        watchdog = null
        playGeneration += 1
        queued = 0
        player.stop()
    }

    /**
     * Returns false once the call has ended; otherwise the markdown passes through link.reply
     * before it is queued.
     */
    override fun speak(markdown: String): Boolean {
        if (ended) return false
        hop {
            pending.add(link.reply(markdown))
            flush()
        }
        return true
    }

    override fun announce(notice: String) {
        hop {
            pending.add("[Notice] $notice")
            flush()
        }
    }

    override fun progress(text: String) {
        hop {
            // Keep only the newest progress line.
            pending.removeAll { it.startsWith("[Progress]") }
            pending.add("[Progress] $text")
            flush()
        }
    }

    override fun mute(value: Boolean) {
        hop {
            // Repeating the current mute state does nothing.
            if (value == muted) return@hop
            mutable.update { it.copy(muted = value, level = 0f) }
            if (value) send(JsonObject(mapOf(
                "realtimeInput" to JsonObject(mapOf("audioStreamEnd" to JsonPrimitive(true))),
            )))
        }
    }

    override fun focus(active: Boolean) {
        hop {
            if (!active && this.active) {
                stopPlayback()
                // If the model's turn is still streaming, its remaining audio is dropped.
                dropping = !turnDone
                level(0f)
                phase(VoicePhase.Interrupted)
                // End the upstream audio stream.
                send(JsonObject(mapOf(
                    "realtimeInput" to JsonObject(mapOf("audioStreamEnd" to JsonPrimitive(true))),
                )))
            } else if (active && phase == VoicePhase.Interrupted) {
                phase(VoicePhase.Listening)
                flush()
            }
        }
    }

    override fun interrupt() {
        hop {
            if (phase != VoicePhase.Speaking) return@hop
            // Drop the rest of this turn's audio and listen again (barge-in).
            stopPlayback()
            // As in focus, the rest of an unfinished turn is discarded when it arrives.
            dropping = !turnDone
            phase(VoicePhase.Listening)
        }
    }

    /** Closes the socket, the microphone and the player. */
    override suspend fun release() {
        // The socket is cleared before closing, so closed ignores the close callbacks that follow.
        val current = socket
        socket = null
        ready = false
        current?.close(1000, null)
        stopPlayback()
        if (audioRunning) {
            audioRunning = false
            mic.stop()
        }
        player.close()
    }

    fun setOnStall(handler: (() -> Unit)?) { onStall = handler }

    fun setOnSearch(handler: ((CallSearchUse) -> Unit)?) { onSearch = handler }

    private fun send(message: JsonObject) {
        // Sends only over a socket whose setup has completed.
        val socket = socket?.takeIf { ready } ?: return
        socket.send(message.toString())
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            hop {
                // Setup is sent only if this socket is still the current one.
                if (socket === webSocket) webSocket.send(JsonObject(
                    mapOf("setup" to buildJsonObject { buildSetup(this@GeminiLiveEngine, this) }),
                ).toString())
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            hop { if (socket === webSocket) received(text) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and handled like text.
            hop { if (socket === webSocket) received(bytes.utf8()) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            hop { closed(webSocket, code, reason) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            hop { closed(webSocket, code, reason) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A failure has no close code, so it is never treated as 1007 or 1008.
            hop { closed(webSocket, null, "") }
        }
    }

    private companion object {
        /**
         * True only for a JSON boolean true; a missing or non-boolean value counts as false.
         */
        fun JsonObject.flag(name: String): Boolean =
            (this[name] as? JsonPrimitive)?.booleanOrNull == true

        fun JsonObject.objectAt(name: String): JsonObject? =
            this[name] as? JsonObject

        /**
         * Reads session, which connect assigns before opening the socket, for the instructions,
         * tools and search permission.
         */
        fun buildSetup(engine: GeminiLiveEngine, b: JsonObjectBuilder) {
            b.put("model", "models/${engine.model}")
            b.put("generationConfig", JsonObject(mapOf(
                "responseModalities" to JsonArray(listOf(JsonPrimitive("AUDIO"))),
                "speechConfig" to JsonObject(mapOf(
                    "voiceConfig" to JsonObject(mapOf(
                        "prebuiltVoiceConfig" to JsonObject(mapOf("voiceName" to JsonPrimitive(engine.voice))),
                    )),
                )),
            )))
            b.put("systemInstruction", JsonObject(mapOf(
                "parts" to JsonArray(listOf(JsonObject(mapOf("text" to JsonPrimitive(engine.session?.instructions.orEmpty()))))),
            )))
            // With no session, the declarations list is empty but still sent.
            val declarations = engine.session?.tools.orEmpty()
                .map { it.gemini() }
            val tools = mutableListOf<JsonObject>(JsonObject(mapOf("functionDeclarations" to JsonArray(declarations))))
            if (engine.session?.googleSearch == true) tools.add(JsonObject(
                mapOf("googleSearch" to JsonObject(emptyMap())),
            ))
            b.put("tools", JsonArray(tools))
            // Compress long contexts server-side and ask for resumption handles; the
            // transcriptions feed the call link.
            b.put("contextWindowCompression", JsonObject(mapOf("slidingWindow" to JsonObject(emptyMap()))))
            b.put("inputAudioTranscription", JsonObject(emptyMap()))
            b.put("outputAudioTranscription", JsonObject(emptyMap()))
            // With no handle the object is empty, which still asks the server for resumption
            // updates.
            b.put("sessionResumption", JsonObject(
                engine.resumeHandle?.let { mapOf("handle" to JsonPrimitive(it)) } ?: emptyMap(),
            ))
        }
    }
}
