package com.bralafen.android.core

import com.bralafen.android.LocalVoiceAudio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A call on the phone alone: [audio] listens until a pause ends what was said, which goes to
 * [send]; the bot's replies are read aloud, and listening resumes once a reply is read. The
 * microphone is closed while a reply is read, so the phone does not hear itself.
 */
class VoiceSession(
    private val scope: CoroutineScope,
    private val audio: LocalVoiceAudio,
    settings: VoiceSettings,
    private val send: (String) -> Unit,
) : VoiceEngine {
    private val mutable = MutableStateFlow(VoiceState(engine = "device", settings = settings, provider = null))
    override val state: StateFlow<VoiceState> = mutable.asStateFlow()

    /** Each listening run has its own generation; input from an older run is ignored. */
    private var generation = 0L
    private var replies = 0L
    private var closing: Job? = null
    private val ended get() = closing != null

    init {
        listen()
    }

    private fun listen() {
        if (ended || state.value.muted) return
        val current = ++generation
        mutable.update { it.copy(phase = VoicePhase.Listening, heard = "") }
        scope.launch {
            try {
                audio.listen(current) { input -> scope.launch { heard(current, input) } }
            } catch (e: VoiceUnavailable) {
                fail(e.message ?: "Couldn't listen on this phone.", e.kind)
            }
        }
    }

    private suspend fun heard(current: Long, input: VoiceInput) {
        if (ended || current != generation) return
        when (input) {
            is `VoiceInput$Level` -> mutable.update { it.copy(level = input.value) }
            is `VoiceInput$Failed` -> fail(input.message, input.kind)
            is `VoiceInput$Text` -> {
                mutable.update { it.copy(heard = input.value) }
                if (input.final && input.value.isNotBlank()) {
                    // A finished utterance ends this run; the next starts after the reply.
                    generation++
                    audio.stopListening()
                    send(input.value.trim())
                }
            }
            else -> {}
        }
    }

    private fun fail(message: String, kind: VoiceFailureKind?) {
        if (ended) return
        mutable.update { it.copy(phase = VoicePhase.Failed, level = 0f, error = message, failureKind = kind) }
        close(VoicePhase.Failed)
    }

    override fun speak(text: String): Boolean {
        if (ended || text.isBlank()) return false
        val id = ++replies
        generation++
        mutable.update { it.copy(phase = VoicePhase.Speaking, said = text, level = 0f) }
        scope.launch {
            audio.stopListening()
            // The first commit's speech-done callback (ComposeLambda22 kind 3 hands on to handleEvent).
            @Suppress("UNCHECKED_CAST")
            audio.speak(id, text, unnamed.ComposeLambda22(this@VoiceSession, 3.toByte()) as (Long, String?) -> Unit)
        }
        return true
    }

    override fun announce(message: String) {
        speak(message)
    }

    override fun interrupt() {
        if (ended || state.value.phase != VoicePhase.Speaking) return
        audio.silence()
        mutable.update { it.copy(phase = VoicePhase.Interrupted) }
        listen()
    }

    override fun mute(muted: Boolean) {
        mutable.update { it.copy(muted = muted, level = 0f) }
        if (muted) {
            generation++
            scope.launch { audio.stopListening() }
        } else if (state.value.phase != VoicePhase.Speaking) {
            listen()
        }
    }

    override fun focus(focused: Boolean) {}

    override fun end() {
        if (!ended) close(VoicePhase.Ended)
    }

    private fun close(phase: VoicePhase) {
        generation++
        closing = scope.launch {
            withContext(NonCancellable) { audio.close() }
            if (phase == VoicePhase.Ended) mutable.update { it.copy(phase = phase, level = 0f) }
        }
    }

    override suspend fun awaitEnd() {
        closing?.join()
    }

    companion object {
        /** A reply finished being read (ComposeLambda22 kind 3): an error is shown, and listening resumes after the latest reply. */
        @JvmStatic
        fun handleEvent(session: VoiceSession, id: Long, error: String?) = with(session) {
            if (error != null) mutable.update { it.copy(error = error) }
            if (!ended && replies == id) listen()
        }
    }
}
