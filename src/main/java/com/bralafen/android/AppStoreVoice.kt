/*
 * Runs the lifecycle of a voice call with the host. startVoice records the call in the store's
 * state and starts the voice service; attachVoice then creates a VoiceBinding, and begin builds an
 * engine for it: on-device, cloud speech, OpenAI realtime or Gemini live, chosen from the saved
 * voice choices. A coroutine per engine mirrors its state into the binding and the store while
 * both are still current, and when a cloud engine fails it hands the call over to on-device voice.
 * hearCalls feeds host cues to the engine, sendFromCall posts what was heard as chat text, and
 * finishVoice tears down, records quality and usage and ends the host link. Each step checks the
 * store's voiceBinding, voiceGeneration and state generation, so a stale call does nothing.
 */
package com.bralafen.android

import android.content.Context
import android.os.SystemClock
import com.bralafen.android.core.CallCue
import com.bralafen.android.core.CloudSpeechEngine
import com.bralafen.android.core.GeminiLiveEngine
import com.bralafen.android.core.HostConnector
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.OpenAIRealtimeEngine
import com.bralafen.android.core.VoiceChoices
import com.bralafen.android.core.VoiceEngine
import com.bralafen.android.core.VoicePhase
import com.bralafen.android.core.VoiceProvider
import com.bralafen.android.core.VoiceSession
import com.bralafen.android.core.VoiceState
import com.bralafen.android.core.VoiceStatus
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import java.util.Base64
import java.util.UUID
import com.bralafen.android.core.`MirrorEvent$Call`


/** Ends the current engine, shows [s] on the call and restarts it with on-device voice. */
private fun handOver(store: AppStore, binding: VoiceBinding, s: String, next: () -> Unit) {
    // The engine is captured first because countCloudMinutes reads the provider from
    // binding.engine; clearing the engine before counting would skip the count.
    val engine = binding.engine
    countCloudMinutes(store, binding)
    // With the engine null, hearCalls and muteVoice skip this binding, and begin's watcher no
    // longer treats the old engine as current.
    binding.engine = null
    // The notice is only set when the shown call is this binding's call; otherwise the voice state
    // is kept unchanged.
    store.mutableState.update { a ->
        a.copy(
            voice = a.voice?.takeIf { it.id == binding.id }?.copy(notice = s) ?: a.voice,
        )
    }
    // The old engine is ended and awaited off the caller's thread, then begin runs with a null
    // provider, which builds the on-device engine. The check skips the restart if the call was
    // finished or another engine was attached while waiting.
    store.contextScope.launch {
        engine?.end()
        engine?.awaitEnd()
        if (store.voiceBinding === binding && binding.engine == null) begin(store, binding, null)
    }
}

/**
 * A single client, created on first use, serves the OpenAI answer exchange and the Gemini engine.
 */
private val voiceHttp by lazy { OkHttpClient() }

/** Binds a voice engine to the live call; null if the call is stale or already bound. */
fun attachVoice(store: AppStore, id: String, botId: String): VoiceBinding? {
    val voice = store.state.value.voice
    // The id and botId must match the call that startVoice put into state.
    if (voice == null || voice.id != id || voice.botId != botId) return null
    // voiceGeneration is set by startVoice and cleared by finishVoice, so a mismatch means the
    // call was finished or belongs to an earlier generation.
    if (store.voiceGeneration != store.state.value.generation) return null
    if (store.state.value.loading || store.voiceBinding != null) return null
    val binding = VoiceBinding(
        store.state.value.generation,
        SystemClock.elapsedRealtime(),
        id,
        botId,
    )
    // The binding is stored before begin runs, so begin's state watcher sees it as current from
    // the first state.
    store.voiceBinding = binding
    begin(store, binding, voiceChoices(store).provider)
    // A running link is kept: the engine's session starts on it.
    if (store.connectionJob?.isActive != true) store.connect()
    return binding
}

/** Construct and start the voice engine for a binding. */
private fun begin(store: AppStore, binding: VoiceBinding, provider: VoiceProvider?) {
    val choices = voiceChoices(store)
    // Only cloud providers refresh the saved choices from the host's status. This runs alongside
    // the setup below, so the engine built now uses the choices as they were read.
    if (provider != null) store.contextScope.launch {
        // Best effort: a failed status read leaves the saved choices as they are.
        try {
            choices.remember(voiceStatus(store))
        } catch (_: Exception) {
        }
    }
    val settings = load(store.application)
    val language = runCatching {
        store.application.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE)
            .getString("language", null)
    }.getOrNull() ?: ""
    val baseInstructions = when {
        provider == null -> "device $language"

        choices.speechMode(provider) -> choices.model(provider, VoiceChoices.Model.Transcribe) +
            choices.model(provider, VoiceChoices.Model.Speech) +
            choices.voice(provider)

        else -> choices.model(provider, VoiceChoices.Model.Realtime) +
            choices.voice(provider) +
            (provider == VoiceProvider.Gemini && choices.googleSearch)
    }
    // Mute is carried over from the binding's last state, so a handover to on-device voice keeps a
    // muted microphone muted.
    val muted = binding.state.value.muted
    // The link is created once per binding and reused on handover, so finishVoice ends the same
    // link the first engine used.
    val link = binding.link ?: HostCallLink(store, binding).also { binding.link = it }
    // Reset for each engine; the OpenAI branch sets no recorder, so it reports null.
    binding.recording = { null }

    // Speech mode is checked before the provider, so Gemini with speech mode on gives Cloud, not
    // Gemini.
    val engineKind = when {
        provider == null -> VoiceEngineKind.OnDevice
        choices.speechMode(provider) -> VoiceEngineKind.Cloud
        provider == VoiceProvider.OpenAI -> VoiceEngineKind.OpenAI
        else -> VoiceEngineKind.Gemini
    }

    val engine: VoiceEngine = if (provider == null) {
        val capture = LocalVoiceAudio(
            store.application,
            runCatching {
                store.application.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE)
                    .getString("language", null)
            }.getOrNull() ?: "",
        )
        // The lambda reads the recording from the capture each time it is called, not once here.
        binding.recording = { capture.recording() }
        // The host is told that a device call started before the on-device session is created.
        startCallOnHost(store, binding, "device", null)
        VoiceSession(
            scope = store.contextScope,
            audio = capture,
            settings = settings,
        ) { text -> sendFromCall(store, binding, text) }
    } else {
        val voiceName = choices.voice(provider)
        val model = choices.model(provider, VoiceChoices.Model.Realtime)
        when {
            choices.speechMode(provider) -> {
                // Speech mode tells the host to start a call with this provider, whose
                // transcription and speech then go through voiceTranscribe and voiceSpeak.
                startCallOnHost(store, binding, "speech", provider)
                val transcribeModel = choices.model(provider, VoiceChoices.Model.Transcribe)
                val speechModel = choices.model(provider, VoiceChoices.Model.Speech)
                val mic = DiagnosticMic(AndroidMic(store.application))
                binding.recording = { mic.recordingSessionId }
                // Audio never touches the app — the host transcribes and speaks.
                CloudSpeechEngine(
                    scope = store.contextScope,
                    provider = provider,
                    settings = settings,
                    mic = mic,
                    speech = CloudSpeechEngine.Speech(
                        transcribe = { audio ->
                            inReadersScript(voiceTranscribe(store, provider, transcribeModel, audio))
                        },
                        synthesize = { text ->
                            voiceSpeak(store, provider, speechModel, voiceName, text)
                        },
                    ) { text -> sendFromCall(store, binding, text) },
                )
            }

            provider == VoiceProvider.OpenAI -> {
                OpenAIRealtimeEngine(
                    scope = store.contextScope,
                    settings = settings,
                    model = model,
                    voice = voiceName,
                    transcribe = choices.model(provider, VoiceChoices.Model.Transcribe),
                    link = link,
                    peer = WebRtcPeer(store.application),
                    exchange = { token, offer -> HostConnector.answer(voiceHttp, offer, token) },
                )
            }

            else -> {
                val googleSearch = choices.googleSearch
                val mic = DiagnosticMic(AndroidMic(store.application))
                binding.recording = { mic.recordingSessionId }
                GeminiLiveEngine(
                    scope = store.contextScope,
                    settings = settings,
                    model = model,
                    voice = voiceName,
                    googleSearch = googleSearch,
                    link = link,
                    mic = mic,
                    player = AndroidPcmPlayer(),
                    http = voiceHttp,
                )
            }
        }
    }
    binding.engine = engine
    // Quality tracking restarts with every engine, including the on-device one built after a
    // handover.
    binding.quality.begin(engineKind)
    if (engine is GeminiLiveEngine) {
        // These callbacks can fire after a handover; the identity check drops reports from an
        // engine that was replaced.
        engine.onStall = {
            store.contextScope.launch { if (binding.engine === engine) binding.quality.stalled() }
        }
        engine.onSearch = { use ->
            store.contextScope.launch { if (binding.engine === engine) binding.quality.search(use) }
        }
    }
    if (muted) engine.mute(true)
    // Only cloud engines get a start time, so countCloudMinutes adds nothing for on-device calls.
    binding.cloudSince = if (provider != null) SystemClock.elapsedRealtime() else null

    store.contextScope.launch {
        // first collects states until the predicate returns true, and the predicate does the work
        // for each state. It stops once the binding or engine is no longer current, a cloud engine
        // fails or the call ends.
        val last = engine.state.first { state ->
            val current = store.voiceBinding === binding && binding.engine === engine
            if (current) binding.quality.phase(state.phase, state.failureKind)
            // A cloud failure is kept out of the shown state so the handover below can replace it
            // with on-device voice; an on-device failure is shown like any other state.
            val failed = provider != null && state.phase == VoicePhase.Failed
            if (current && !failed) {
                binding.state.value = state
                store.mutableState.update { a ->
                    if (a.voice?.id == binding.id) a.copy(voice = a.voice.copy(state = state)) else a
                }
                // The start is reported once per binding, on the first Listening or Speaking
                // phase, so the engine taken over after a handover does not report it again.
                if (!binding.reported &&
                    (state.phase == VoicePhase.Listening || state.phase == VoicePhase.Speaking)
                ) {
                    binding.setReported()
                    Analytics.capture(AnalyticsEvent.VoiceCallStarted(engineKind))
                    // The callStarted command is only sent when the call's bot is marked lead.
                    if (store.state.value.bots.any { it.id == binding.botId && it.lead }) {
                        command(
                            store,
                            "callStarted",
                            body("botId" to binding.botId, "callId" to binding.id),
                            "callStarted:${binding.botId}",
                        )
                    }
                }
            }
            !current || failed || state.phase == VoicePhase.Ended
        }
        // Example: a Gemini engine fails with a null error, the notice ends in "(no answer). Using
        // on-device voice." and handOver starts the on-device engine.
        if (provider != null && last.phase == VoicePhase.Failed) {
            if (store.voiceBinding === binding && binding.engine === engine) {
                handOver(
                    store,
                    binding,
                    "${provider.title} isn't available (${last.error ?: "no answer"}). Using on-device voice.",
                ) {}
            }
        }
    }
}

/** Adds the cloud seconds since the engine started to its provider's usage, once. */
private fun countCloudMinutes(store: AppStore, binding: VoiceBinding) {
    // Both returns leave usage untouched: no engine, or an on-device engine with no start time.
    val provider = binding.engine?.state?.value?.provider ?: return
    val since = binding.cloudSince ?: return
    // Cleared before adding, so a second call for the same engine, such as handOver then
    // finishVoice, adds nothing.
    binding.cloudSince = null
    // Whole seconds, truncated: 125,400 ms adds 125.
    voiceChoices(store).addUsage(provider, (SystemClock.elapsedRealtime() - since) / 1000)
}

/** Finishes the live call with an optional error and stops the voice service. */
fun endVoice(store: AppStore, error: String?) {
    val voice = store.state.value.voice ?: return
    val callId = voice.id
    finishVoice(store, callId, error)
    VoiceService.stop(store.application, callId)
}

fun finishVoice(store: AppStore, id: String, error: String? = null) {
    // Only the call currently in state is finished; an id from an older call is ignored.
    if (store.state.value.voice?.id != id) return
    val binding = store.voiceBinding?.takeIf { it.id == id }
    // Cleared first so the watcher coroutine and the engine callbacks treat this binding as no
    // longer current.
    store.voiceBinding = null
    store.voiceGeneration = null
    val engine = binding?.engine
    engine?.end()
    // Quality and usage are recorded while binding.engine is still set, since countCloudMinutes
    // reads the provider from it.
    binding?.quality?.report()
    binding?.let { countCloudMinutes(store, it) }
    // A null error keeps any error already in state.
    store.mutableState.update { it.copy(voice = null, error = error ?: it.error) }
    PushDelivery.setForeground(store.foreground)
    store.contextScope.launch {
        try {
            engine?.awaitEnd()
            binding?.let {
                // The link is only ended if no new generation started while the engine was ending.
                if (store.state.value.generation != it.generation) return@launch
                val link = it.link ?: return@launch
                // Call length in seconds since attach, kept at zero or more.
                link.end(((SystemClock.elapsedRealtime() - it.startedAt) / 1000).coerceAtLeast(0L))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        } finally {
            // Drop the host connection unless something else still needs it.
            if (!store.transportRequired) {
                store.connectionJob?.cancel()
                store.graceJob?.cancel()
                store.channel?.close()
            }
        }
    }
}

/** Tells the live call's engine whether its conversation is in focus. */
fun focusVoice(store: AppStore, focused: Boolean) {
    val binding = store.voiceBinding ?: return
    binding.engine?.focus(focused)
}

/** Plays the call cues addressed to the live call, each sequence number once. */
fun hearCalls(store: AppStore, events: List<MirrorEvent>) {
    val binding = store.voiceBinding ?: return
    val cues = events.filterIsInstance<`MirrorEvent$Call`>()
        .map { it.cue }
    for (cue in cues) {
        val engine = binding.engine
        // Skipped are cues for other calls, already heard sequence numbers and cues arriving while
        // no engine is set, as during a handover; skipped cues are not marked heard. Example: with
        // heard at 4, cues 3, 5, 5 play only the first 5.
        if (cue.call != binding.id || cue.seq <= binding.heard || engine == null) continue
        binding.heard = cue.seq
        when (cue.kind) {
            CallCue.Kind.Speak -> engine.speak(cue.text)
            CallCue.Kind.Announce -> engine.announce(cue.text)
            CallCue.Kind.Streaming -> engine.progress(cue.text)
        }
        when (cue.kind) {
            // A Speak clears the progress text, while Streaming sets it only when none is shown,
            // so the first streaming text stays until a Speak arrives.
            CallCue.Kind.Speak -> binding.progress.value = null
            CallCue.Kind.Announce -> Unit
            CallCue.Kind.Streaming -> binding.progress.compareAndSet(null, cue.text)
        }
    }
}

/** Top-bar button: mute/unmute the live call's microphone. */
fun muteVoice(store: AppStore) {
    val engine = store.voiceBinding?.engine ?: return
    // The toggle is based on the engine's own muted state, not the binding's.
    engine.mute(!engine.state.value.muted)
}

/** Sends what was said in the call as chat text, if the call is still current. */
private fun sendFromCall(store: AppStore, binding: VoiceBinding, text: String) {
    // Text from an engine whose call has finished or whose generation was replaced is dropped.
    if (store.state.value.generation != binding.generation) return
    if (store.state.value.voice?.id != binding.id) return
    sendText(store, binding.botId, text, binding.id)
}

/** Opens a voice call with [botId] and starts the voice service for it. */
fun startVoice(generation: Int, store: AppStore, botId: String) {
    if (store.state.value.generation != generation ||
        store.state.value.loading ||
        store.state.value.voice != null
    ) return
    // A call only opens in the foreground, with the link Ready and the bot present and not
    // deleted; otherwise only the error message is set.
    if (store.foreground &&
        store.state.value.actualConnection is LinkState.Ready &&
        store.state.value.bots.any { it.id == botId && !it.deleted }
    ) {
        val id = UUID.randomUUID().toString()
        // Set before the call appears in state, since attachVoice compares the generation against
        // it.
        store.voiceGeneration = generation
        val voiceState = VoiceState(
            settings = load(store.application),
            provider = voiceChoices(store).provider,
        )
        // The call exists in state, with no engine, until attachVoice binds one to this id.
        store.mutableState.update { it.copy(voice = VoiceCallViewState(id, botId, voiceState, null)) }
        try {
            VoiceService.start(store.application, store, id, botId)
            PushDelivery.setForeground(true)
        } catch (_: Exception) {
            // When the service fails to start, a diagnostic is recorded and finishVoice clears the
            // call and voiceGeneration, showing the message as the error.
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.CallService,
                VoiceDiagnosticOutcome.Failed,
                VoiceDiagnosticError.Start,
            )
            finishVoice(
                store,
                id,
                "Couldn't start voice chat. Allow microphone access and wait for any previous call to finish.",
            )
        }
        return
    }
    store.mutableState.update { it.copy(error = "Open the connected bot's conversation to start voice chat.") }
}

/** The voice choices kept in the app's voice preferences. */
fun voiceChoices(store: AppStore): VoiceChoices {
    // Each call builds a new VoiceChoices over the same preferences; writes use apply, so they are
    // saved asynchronously.
    val prefs = store.application.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE)
    return VoiceChoices(
        { key -> prefs.getString(key, null) },
        { key, value -> prefs.edit().putString(key, value).apply() },
    )
}

/** Has the host speak [text]; returns the audio and its format. */
suspend fun voiceSpeak(
    store: AppStore,
    provider: VoiceProvider,
    model: String,
    voice: String,
    text: String,
): Pair<ByteArray, String> {
    val reply = callHost(
        store,
        "voiceSpeak",
        body("provider" to provider.id, "model" to model, "voice" to voice, "text" to text),
        90_000L,
    ).jsonObject
    // Missing audio or text that is not valid base64 throws "Unreadable audio.", while a missing
    // format falls back to "aac".
    val audio = reply["audio"]?.jsonPrimitive?.contentOrNull
        ?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
        ?: error("Unreadable audio.")
    val format = reply["format"]?.jsonPrimitive?.contentOrNull ?: "aac"
    return audio to format
}

/** Reads the host's voice status. */
suspend fun voiceStatus(store: AppStore): VoiceStatus =
    wireJson.decodeFromJsonElement<VoiceStatus>(
        callHost(store, "voiceStatus", JsonObject(emptyMap()), 30_000L),
    )

/** Has the host transcribe [audio]; empty if it returns no text. */
suspend fun voiceTranscribe(store: AppStore, provider: VoiceProvider, model: String, audio: ByteArray): String {
    // The audio is sent as base64 text in the JSON body, with a 60-second timeout.
    val reply = callHost(
        store,
        "voiceTranscribe",
        body("provider" to provider.id, "model" to model, "audio" to Base64.getEncoder().encodeToString(audio)),
        60_000L,
    )
    // A missing or null text field gives an empty string.
    return reply.jsonObject["text"]?.jsonPrimitive?.contentOrNull ?: ""
}

/** The $stable marker R8 left in ProviderFactory's kind 28 (a read that only loads this file's class); 0 is stable. */
const val baseIndex = 0
