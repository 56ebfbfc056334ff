/*
 * Runs on-device Android speech recognition on audio fed through a pipe, and turns the
 * recognizer's callbacks into VoiceInput events. listen creates the pipe and starts a segmented
 * recognizer on the main thread that reads from the pipe's read end. It then arms a five-second
 * startup watchdog and starts the MicSource with a writer built around the pipe's write end. The
 * listener and the watchdog share the startup field, and any recognizer callback disarms the
 * watchdog. stop releases the mic, the write end, the watchdog and recognizer, and then the read
 * end, in that order.
 */
package com.bralafen.android

import android.content.Context
import android.media.AudioFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.bralafen.android.core.MicSource
import com.bralafen.android.core.VoiceFailureKind
import com.bralafen.android.core.VoiceInput
import com.bralafen.android.core.VoiceUnavailable
import com.bralafen.android.core.join
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.IOException
import unnamed.VoiceLevelWriter
import com.bralafen.android.core.`VoiceInput$Failed`
import com.bralafen.android.core.`VoiceInput$Text`


class PlatformSpeechInput(
    private val context: Context,
    private val language: String?,
    private val mic: MicSource,
    private val endsAtPause: Boolean,
    private val part: VoiceDiagnosticPart,
) {
    /**
     * The session's resources. stop and the watchdog set each one to null after releasing it, so a
     * later stop finds nothing left to release.
     */
    private var recognizer: SpeechRecognizer? = null
    private var source: ParcelFileDescriptor? = null
    private var sink: ParcelFileDescriptor.AutoCloseOutputStream? = null
    /**
     * The watchdog is posted to the main looper, the thread where SpeechRecognizer must be called
     * and where it delivers listener callbacks.
     */
    private val main = Handler(Looper.getMainLooper())
    private var startup: Runnable? = null

    /**
     * Belongs to one session and tags every event it emits with the generation passed to listen.
     */
    private inner class Listener(
        private val generation: Long,
        private val events: (VoiceInput) -> Unit,
    ) : RecognitionListener {
        /**
         * Text of the finished segments so far. Partial results are shown on top of it but never
         * stored in it.
         */
        private var heard = ""
        /**
         * Any callback, of any kind, shows the service answered, so each one removes and clears
         * the pending startup watchdog.
         */
        override fun onReadyForSpeech(params: Bundle?) { startup?.let { main.removeCallbacks(it) }; startup = null }
        override fun onBeginningOfSpeech() { startup?.let { main.removeCallbacks(it) }; startup = null }
        override fun onRmsChanged(rmsdB: Float) { startup?.let { main.removeCallbacks(it) }; startup = null }
        override fun onBufferReceived(buffer: ByteArray?) { startup?.let { main.removeCallbacks(it) }; startup = null }
        override fun onEndOfSpeech() { startup?.let { main.removeCallbacks(it) }; startup = null }
        override fun onPartialResults(partialResults: Bundle?) {
            startup?.let { main.removeCallbacks(it) }
            startup = null
            // heard is left unchanged here. If partials "hel" and then "hello" arrive, each is
            // joined to the same earlier segments and does not stack on the previous partial.
            events(`VoiceInput$Text`(generation, join(heard, recognizedText(language, partialResults)), false))
        }
        /**
         * A plain final result is treated as one more segment, and a null bundle becomes an empty
         * one.
         */
        override fun onResults(results: Bundle?) = onSegmentResults(results ?: Bundle())
        override fun onError(error: Int) {
            startup?.let { main.removeCallbacks(it) }
            startup = null
            // No match and speech timeout are treated as silence, not as faults. With endsAtPause
            // they close the turn with an empty final Text. Otherwise nothing is emitted or
            // reported.
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                if (endsAtPause) {
                    events(`VoiceInput$Text`(generation, "", true))
                }
                return
            }
            VoiceDiagnostics.report(
                part,
                VoiceDiagnosticOutcome.Failed,
                VoiceDiagnostics.recognizerError(error),
                error,
                VoiceInputImplementation.Platform,
                language,
            )
            // Only the two language codes get the language message, and only
            // ERROR_INSUFFICIENT_PERMISSIONS is classed as a microphone failure.
            events(
                `VoiceInput$Failed`(
                    generation,
                    when (error) {
                        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED,
                        SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE ->
                            "Speech recognition isn't available for this language right now."
                        else -> "Couldn't hear you. Check the microphone and Android's speech settings."
                    },
                    if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) VoiceFailureKind.Microphone else VoiceFailureKind.Recognition,
                ),
            )
        }
        override fun onEvent(eventType: Int, params: Bundle?) { startup?.let { main.removeCallbacks(it) }; startup = null }
        override fun onSegmentResults(results: Bundle) {
            startup?.let { main.removeCallbacks(it) }
            startup = null
            // Each segment is added to heard, and the whole accumulated text is emitted. It is
            // marked final only when endsAtPause is set.
            heard = join(heard, recognizedText(language, results))
            events(`VoiceInput$Text`(generation, heard, endsAtPause))
        }
        override fun onEndOfSegmentedSession() { startup?.let { main.removeCallbacks(it) }; startup = null }
    }

    /**
     * Returns once the mic has started or failed. A setup failure stops whatever was created and
     * throws VoiceUnavailable, while a mic start failure becomes a Failed event and is not thrown.
     * Cancellation in either phase runs stop and then rethrows.
     */
    suspend fun listen(generation: Long, events: (VoiceInput) -> Unit) {
        var audio: ParcelFileDescriptor.AutoCloseOutputStream? = null
        try {
            // pair[0] is the read end given to the recognizer, and pair[1] is the write end given
            // to the mic writer. Both are kept in fields so stop can close them.
            val pair = ParcelFileDescriptor.createPipe()
            source = pair[0]
            audio = ParcelFileDescriptor.AutoCloseOutputStream(pair[1])
            sink = audio
            // The recognizer is told the piped audio is mono 16-bit PCM at 16,000 Hz. Raw PCM
            // carries no header, so whatever is written into the pipe has to match that format.
            val intent = recognizerIntent(language, preferOffline = true)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, pair[0])
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 16_000)
                .putExtra(RecognizerIntent.EXTRA_SEGMENTED_SESSION, RecognizerIntent.EXTRA_AUDIO_SOURCE)
            withContext(Dispatchers.Main) {
                val engine = SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
                engine.setRecognitionListener(Listener(generation, events))
                engine.startListening(intent)
                recognizer = engine
                // Gives up when the recognizer sends no callback within five seconds.
                val timeout = Runnable {
                    // A null recognizer means stop has already torn the session down, so a late
                    // watchdog does nothing.
                    if (recognizer == null) return@Runnable
                    startup = null
                    VoiceDiagnostics.report(
                        part,
                        VoiceDiagnosticOutcome.Timeout,
                        VoiceDiagnosticError.Start,
                        implementation = VoiceInputImplementation.Platform,
                        language = language,
                    )
                    events(
                        `VoiceInput$Failed`(
                            generation,
                            "Android's speech recognition service didn't answer. Check Android's speech settings.",
                            VoiceFailureKind.Recognition,
                        ),
                    )
                    recognizer?.cancel()
                    recognizer?.destroy()
                    recognizer = null
                    source?.close()
                    source = null
                }
                startup = timeout
                // The delay is counted from startListening, and any listener callback before it
                // runs removes this runnable.
                main.postDelayed(timeout, 5_000)
            }
        } catch (failure: CancellationException) {
            // stop runs under NonCancellable, so it completes here despite the cancellation.
            // runCatching keeps a cleanup error from hiding the original exception.
            runCatching { stop() }
            throw failure
        } catch (failure: Exception) {
            runCatching { stop() }
            VoiceDiagnostics.report(
                part,
                VoiceDiagnosticOutcome.Failed,
                VoiceDiagnosticError.Start,
                implementation = VoiceInputImplementation.Platform,
                language = language,
            )
            throw VoiceUnavailable(
                "Couldn't start Android's speech recognizer. Check Android's speech settings.",
                VoiceFailureKind.Recognition,
                failure,
            )
        }
        try {
            // The second lambda turns a later mic error code into a Failed event through
            // failMicrophone.
            mic.start(VoiceLevelWriter(events, generation, audio) as (ByteArray, Float) -> Unit, { code -> failMicrophone(generation, events, code) })
        } catch (failure: CancellationException) {
            stop()
            throw failure
        } catch (failure: Exception) {
            stop()
            VoiceDiagnostics.report(
                part,
                VoiceDiagnosticOutcome.Failed,
                if (failure is MicrophonePermissionException) VoiceDiagnosticError.Permission else VoiceDiagnosticError.Start,
                implementation = VoiceInputImplementation.Platform,
                language = language,
            )
            events(
                `VoiceInput$Failed`(generation, failure.message ?: "Couldn't use the microphone.", VoiceFailureKind.Microphone),
            )
        }
    }

    /**
     * The mic stops first so nothing more is written, and closing the write end then ends the
     * stream the recognizer reads. The watchdog and recognizer are released on the main thread,
     * and the read end is closed last.
     */
    suspend fun stop() {
        withContext(NonCancellable) {
            mic.stop()
            val output = sink
            sink = null
            try {
                // Closing the stream may block, so it runs on the IO dispatcher. An IOException is
                // ignored because the stream is being discarded anyway.
                withContext(Dispatchers.IO) { output?.close() }
            } catch (_: IOException) {
            }
            withContext(Dispatchers.Main) {
                startup?.let { main.removeCallbacks(it) }
                startup = null
                recognizer?.cancel()
                recognizer?.destroy()
                recognizer = null
            }
            source?.close()
            source = null
        }
    }

    /**
     * Reports the mic failure with its optional code and emits a microphone Failed event for the
     * given generation. It does not stop the session itself.
     */
    private fun failMicrophone(
        generation: Long,
        events: (VoiceInput) -> Unit,
        code: Int?,
    ) {
        VoiceDiagnostics.report(
            part,
            VoiceDiagnosticOutcome.Failed,
            VoiceDiagnosticError.Microphone,
            code,
            VoiceInputImplementation.Platform,
            language,
        )
        events(
            `VoiceInput$Failed`(
                generation,
                "Couldn't use the microphone. Check its permission and other audio apps.",
                VoiceFailureKind.Microphone,
            ),
        )
    }
}
