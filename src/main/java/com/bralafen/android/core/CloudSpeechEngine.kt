package com.bralafen.android.core

import android.os.SystemClock
import com.bralafen.android.AppTouches
import com.bralafen.android.DiagnosticMic
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as ScopeTransition

/**
 * One provider-owned cloud-voice pipeline. It turns microphone streams into transcript text for the
 * core and turns its core-owned speech queue into audio.
 *
 * Dependencies that are built the same way for every provider — the player, the detector, the clock
 * — are typed properties constructed at declaration, so they appear in one place. Only what a
 * provider actually supplies comes in as parameters: its microphone, and the [Speech] operations that
 * carry its transcription and synthesis.
 */
class CloudSpeechEngine(
    scope: ScopeTransition,
    provider: VoiceProvider,
    settings: VoiceSettings,
    private val mic: DiagnosticMic,
    private val speech: Speech,
) : ProviderEngine(scope, provider, settings, "${provider.title} speech") {

    /** The provider's speech operations this pipeline uses. */
    class Speech(
        /** Transcribe one utterance of recorded speech into text. A thrown failure fails the engine. */
        val transcribe: suspend (audio: ByteArray) -> String,
        /** Synthesize one chunk of text into a clip to play, or null. */
        val synthesize: suspend (text: String) -> Pair<ByteArray, String>?,
        /** Hand on a recognized, non-empty transcript. */
        val send: (text: String) -> Unit,
    )

    /** Plays the clips this engine synthesizes. */
    private val player: AppTouches = AppTouches

    /** Milliseconds on a monotonic clock, for pause detection and the deaf window. */
    private val clock: () -> Long = { SystemClock.elapsedRealtime() }

    /** Splits the microphone stream into utterances at pauses. */
    private val detector = CallSearchTurn(1)

    /** Utterances the microphone has caught, transcribed one at a time in order. */
    private val utterances = Channel<ByteArray>(Channel.UNLIMITED)

    /** Text chunks waiting to be spoken, played in order by the [speaking] worker. */
    private val queue = ArrayDeque<String>()

    /** The worker playing [queue], or null while the engine is quiet. */
    private var speaking: Job? = null

    /** Microphone input is ignored until this time, set just after playback ends. */
    private var deafUntil = 0L

    init {
        hop {
            // A microphone that can't start fails the engine; transcription then never starts.
            try {
                mic.start(
                    onFrame = { pcm, level -> hop { heard(pcm, level) } },
                    onFailure = {
                        hop {
                            fail(
                                "Couldn't use the microphone. Check its permission and other audio apps.",
                                VoiceFailureKind.Microphone,
                            )
                        }
                    },
                )
            } catch (e: IOException) {
                // Returning here means the transcription loop is never launched.
                return@hop fail(e.message ?: "Couldn't use the microphone.", VoiceFailureKind.Microphone)
            }

            // Transcribe utterances in order on the engine's scope. A thrown failure ends the loop and
            // fails the engine.
            this.scope.launch {
                try {
                    for (audio in utterances) {
                        val text = speech.transcribe(audio).trim()
                        // A transcript that arrives after the engine has ended is not sent.
                        if (!ended && text.isNotEmpty()) speech.send(text)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the broad catch below doesn't turn a cancelled
                    // engine into a provider failure.
                    throw e
                } catch (error: Exception) {
                    hop { fail(error.message ?: "Couldn't transcribe what you said.", VoiceFailureKind.Provider) }
                }
            }
        }
    }

    /** Starting clears at the first chunk, once the mic is live. */
    private fun heard(pcm: ByteArray, level: Float) {
        if (!ended && phase == VoicePhase.Starting) phase(VoicePhase.Listening)
        if (muted || phase != VoicePhase.Listening) return
        // For 400 ms after playback ends, chunks reach neither the level nor the detector.
        if (clock() < deafUntil) return
        level(level)
        // feed yields a finished utterance or null. On the unlimited channel, trySend only fails
        // once release has closed it, and then the utterance is dropped without an exception.
        detector.feed(pcm, level, clock(), state.value.settings.pauseMillis)?.let { utterances.trySend(it) }
    }

    /**
     * Start the single speaking worker unless one is running. It drains [queue] in order, fetching
     * ahead: the next clip starts downloading when the current one starts playing. A clip that fails
     * to synthesize ends the drain and drops the rest of the queue. Once done, the worker clears
     * [speaking], ignores the microphone for 400 ms and falls back to listening.
     */
    private fun playQueue() {
        if (speaking != null) return
        speaking = scope.launch {
            coroutineScope {
                fun fetch(text: String) = async {
                    try {
                        speech.synthesize(text)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                }

                var next: Deferred<Pair<ByteArray, String>?>? = null
                while (true) {
                    // The next clip is either the one prefetched in the last pass or a fresh fetch
                    // of the queue head; an empty queue returns from the block and skips the clear
                    // below.
                    val current = next ?: queue.removeFirstOrNull()?.let { fetch(it) } ?: return@coroutineScope
                    next = null
                    // A null clip, including one whose synthesis threw, breaks out of the loop,
                    // and the clear below then drops everything still queued.
                    val clip = current.await() ?: break
                    // Resetting drops any half-caught utterance, so speech from before playback
                    // isn't joined to speech after it.
                    detector.reset()
                    level(0f)
                    phase(VoicePhase.Speaking)
                    // Kick off the NEXT clip's download before this one plays out.
                    next = queue.removeFirstOrNull()?.let { fetch(it) }
                    try {
                        player.play(clip.second, clip.first)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A clip the device can't play is skipped.
                    }
                }
                queue.clear()
            }
            // A cancelled worker never reaches these lines, so it sets no deaf window, and
            // stopSpeaking must clear speaking itself.
            speaking = null
            deafUntil = clock() + 400L
            // Only Speaking falls back to listening; a phase set meanwhile, such as Interrupted,
            // is kept.
            if (phase == VoicePhase.Speaking) phase(VoicePhase.Listening)
        }
    }

    private fun say(text: String) {
        // Text said while Starting is discarded, not queued for later.
        if (ended || phase == VoicePhase.Starting) return
        if (text.isEmpty()) return
        queue.addAll(Pcm.speechClips(provider.speechChunk, text))
        // An interrupted engine keeps its words queued (they play on its return) but does not
        // wake the worker.
        if (phase != VoicePhase.Interrupted) playQueue()
    }

    private fun stopSpeaking() {
        speaking?.cancel()
        speaking = null
        queue.clear()
    }

    override fun announce(notice: String) {
        hop { say(notice) }
    }

    override fun speak(markdown: String): Boolean {
        if (ended) return false
        hop {
            // Markdown that fails to convert becomes empty and is not spoken, yet speak still
            // returns true.
            val spoken = runCatching { SpokenText.from(markdown) }.getOrDefault("")
            say(spoken)
        }
        // Queued, not yet spoken.
        return true
    }

    override fun focus(active: Boolean) {
        hop {
            when {
                // Losing focus stops speech and drops what is queued, but keeps listening.
                !active && this.active -> {
                    stopSpeaking()
                    detector.reset()
                    level(0f)
                    phase(VoicePhase.Interrupted)
                }
                // Regaining focus resumes listening and any speech queued meanwhile.
                active && phase == VoicePhase.Interrupted -> {
                    phase(VoicePhase.Listening)
                    if (!queue.isEmpty()) playQueue()
                }
            }
        }
    }

    /** Cutting speech off cancels the worker, clears the queue and falls back to listening. */
    override fun interrupt() {
        hop {
            // While Interrupted, this does nothing, so the queue kept for the return survives.
            if (phase != VoicePhase.Speaking) return@hop
            stopSpeaking()
            phase(VoicePhase.Listening)
        }
    }

    override fun mute(value: Boolean) {
        hop {
            mutable.update { it.copy(muted = value) }
            if (value) {
                detector.reset()
                level(0f)
            }
        }
    }

    override suspend fun release() {
        speaking?.cancel()
        speaking = null
        queue.clear()
        // Closing ends the transcription loop once utterances already queued are consumed.
        utterances.close()
        mic.stop()
    }
}
