/*
 * Runs dictation through Android's SpeechRecognizer on the main thread, reporting text, input
 * levels and failures to the callback passed to listen. listen stores that callback and calls
 * start, which creates a recognizer (on-device when asked and the API level allows it) and posts a
 * five-second timeout. Any Listener callback cancels that timeout through answered. Certain errors
 * from an on-device session restart on the standard recognizer, with the text heard so far carried
 * over in base. stop tears everything down once, under a mutex.
 */
package com.bralafen.android

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.VoiceFailureKind
import com.bralafen.android.core.VoiceInput
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.bralafen.android.core.`VoiceInput$Failed`
import com.bralafen.android.core.`VoiceInput$Level`
import com.bralafen.android.core.`VoiceInput$Text`


// Runs when a started recognizer hasn't answered in time.
private class DictationStarter(
    private val input: LegacyDictationInput, private val recognizer: SpeechRecognizer, private val onDevice: Boolean,
) : Runnable {
    /**
     * The recognizer is passed in so handleStartupTimeout can ignore a timeout whose recognizer
     * has already been replaced.
     */
    override fun run() = input.handleStartupTimeout(recognizer, onDevice)
}

// Dictation through Android's SpeechRecognizer, trying the on-device recognizer first when asked.
internal class LegacyDictationInput(
    private val context: Context, private val language: String, private val onDevice: Boolean,
) : DictationInput {
    /**
     * start reassigns this, so after a fallback it reads Legacy even though the constructor asked
     * for on-device.
     */
    override var implementation: VoiceInputImplementation =
        if (onDevice) VoiceInputImplementation.LegacyOnDevice else VoiceInputImplementation.Legacy
        private set
    /**
     * Set to null by stop, so callbacks that arrive after teardown reach no one.
     */
    private var events: ((VoiceInput) -> Unit)? = null
    private var recognizer: SpeechRecognizer? = null
    /**
     * The timeout task that is currently pending; start removes any earlier one before posting, so
     * at most one is queued.
     */
    private var startup: DictationStarter? = null
    private var closed = false
    /**
     * stop checks and sets closed under this mutex, so concurrent stop calls tear down only once.
     */
    private val closing = Mutex()
    /**
     * Timeout tasks run on the main looper, the same thread that listen and stop use for
     * recognizer calls.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * base is text kept from an earlier session, joined in front of each new segment; latest is
     * the last joined text. Both start empty.
     */
    private var base = ""
    private var latest = ""

    /**
     * Each session gets its own Listener, so onError knows whether the recognizer that failed was
     * the on-device one.
     */
    private inner class Listener(private val onDevice: Boolean) : RecognitionListener {
        /**
         * Any callback counts as a reply, so every override calls answered to cancel the startup
         * timeout.
         */
        override fun onReadyForSpeech(params: Bundle?) { answered() }
        override fun onBeginningOfSpeech() { answered() }
        override fun onRmsChanged(rmsdB: Float) {
            answered()
            // Maps rmsdB onto 0..1: for example 4 gives (4+2)/12 = 0.5, while -2 or lower gives 0
            // and 10 or higher gives 1.
            events?.invoke(`VoiceInput$Level`(1L, ((rmsdB + 2f) / 12f).coerceIn(0f, 1f)))
        }
        override fun onBufferReceived(buffer: ByteArray?) { answered() }
        override fun onEndOfSpeech() { answered() }
        override fun onError(error: Int) {
            answered()
            // offline is also used below to choose the failure message.
            val offline = error == 13 || error == 12
            val implementation = VoiceInputImplementation.LegacyOnDevice
            // Only an on-device session falls back. The new session's Listener has onDevice false,
            // so an error there goes down the failure path and never retries again.
            if (onDevice && (offline || error == 5)) {
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.Dictation, VoiceDiagnosticOutcome.Fallback,
                    VoiceDiagnostics.recognizerError(error), error, implementation,
                    language,
                )
                base = latest // carry what was said into the fallback session
                // The failed recognizer is destroyed before start replaces the field.
                recognizer?.destroy()
                recognizer = null
                try {
                    // start throws IOException on failure; it is caught here and sent as a Failed
                    // event because nothing can rethrow from a listener callback.
                    start(false)
                } catch (e: Exception) {
                    events?.let { it(`VoiceInput$Failed`(1, e.message ?: "", VoiceFailureKind.Recognition)) }
                }
                return
            }
            // These two codes end the session with an empty final text rather than a failure, and
            // no diagnostic is reported.
            if (error == 6 || error == 7) {
                events?.let { it(`VoiceInput$Text`(1, "", true)) } // silence/no match: end empty
                return
            }
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.Dictation, VoiceDiagnosticOutcome.Failed,
                VoiceDiagnostics.recognizerError(error), error,
                if (onDevice) implementation else VoiceInputImplementation.Legacy,
                language,
            )
            // Code 9 gets the microphone message and is the only code reported as
            // VoiceFailureKind.Microphone; 12 and 13 get the availability message.
            val message = when (error) {
                9 -> "Allow microphone access in Settings to dictate."
                2, 1 -> "Dictation needs a connection for this language."
                else -> if (offline)
                    "Speech recognition isn't available for this language right now."
                else "Couldn't hear you. Check the microphone and Android's speech settings."
            }
            events?.let {
                it(`VoiceInput$Failed`(
                    1,
                    message,
                    if (error == 9) VoiceFailureKind.Microphone else VoiceFailureKind.Recognition,
                ))
            }
        }
        override fun onEvent(eventType: Int, params: Bundle?) { answered() }
        override fun onPartialResults(partialResults: Bundle?) {
            answered()
            val text = recognizedText(language, partialResults)
            // Blank partials are dropped, so latest keeps the previous hypothesis.
            if (text.isNotBlank()) heard(text, final = false) // a partial hypothesis
        }
        override fun onResults(results: Bundle?) {
            answered()
            // Final results are sent even when blank.
            heard(recognizedText(language, results), final = true)
        }
    }

    /**
     * Each segment replaces latest instead of appending to it, because base stays fixed until a
     * fallback copies latest into it.
     */
    private fun heard(segment: String, final: Boolean) {
        latest = Pcm.join(base, segment)
        events?.invoke(`VoiceInput$Text`(1, latest, final))
    }

    private fun answered() { startup?.let { main.removeCallbacks(it) }; startup = null }

    internal fun handleStartupTimeout(recognizer: SpeechRecognizer, onDevice: Boolean) {
        // Another recognizer may have started before this delayed task runs.
        if (this.recognizer !== recognizer) return
        // Clearing the field before destroy means a later stop won't cancel or destroy this
        // recognizer again.
        this.recognizer = null
        startup = null
        recognizer.destroy()
        VoiceDiagnostics.report(
            VoiceDiagnosticPart.Dictation, VoiceDiagnosticOutcome.Timeout,
            VoiceDiagnosticError.Start,
            implementation = if (onDevice) VoiceInputImplementation.LegacyOnDevice else VoiceInputImplementation.Legacy,
            language = language,
        )
        events?.let {
            it(`VoiceInput$Failed`(
                1,
                "Android's voice input service didn't answer. Choose another service in Android's " +
                    "voice input settings.",
                VoiceFailureKind.Recognition,
            ))
        }
    }

    private fun start(onDevice: Boolean) {
        this.implementation =
            if (onDevice) VoiceInputImplementation.LegacyOnDevice else VoiceInputImplementation.Legacy
        val language = language
        val main = main
        var created: SpeechRecognizer? = null
        try {
            // Below API 31 an on-device request uses createSpeechRecognizer, though implementation
            // still reads LegacyOnDevice.
            val rec = if (onDevice && Build.VERSION.SDK_INT >= 31)
                SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
            else
                SpeechRecognizer.createSpeechRecognizer(context)
            created = rec
            rec.setRecognitionListener(Listener(onDevice))
            // Assigned before startListening, so the catch block can tell whether this call's
            // recognizer is the one stored.
            recognizer = rec
            rec.startListening(recognizerIntent(language, onDevice))
            // Android may accept a recognizer request without ever answering;
            // give up after five seconds.
            val started = DictationStarter(this, rec, onDevice)
            // Removes any earlier timeout, so only this recognizer's timeout can fire.
            startup?.let(main::removeCallbacks)
            startup = started
            main.postDelayed(started, 5_000)
        } catch (e: Exception) {
            // Clears the field only if it still holds the recognizer this call created.
            if (recognizer === created) recognizer = null
            created?.destroy()
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.Dictation, VoiceDiagnosticOutcome.Failed,
                VoiceDiagnosticError.Start,
                implementation = if (onDevice) VoiceInputImplementation.LegacyOnDevice else VoiceInputImplementation.Legacy,
                language = language,
            )
            // listen catches this to retry on the standard recognizer when on-device was
            // requested.
            throw IOException(
                "Couldn't start Android's speech recognizer. Check Android's speech settings.", e)
        }
    }

    override suspend fun listen(events: (VoiceInput) -> Unit) {
        withContext(Dispatchers.Main) {
            // The callback is set before start, so the first recognizer callbacks already reach
            // it.
            this@LegacyDictationInput.events = events
            try {
                start(onDevice)
            } catch (e: Exception) {
                // A failure of the standard recognizer goes straight to the caller. An on-device
                // failure is retried once, and if that retry throws, its IOException goes to the
                // caller.
                if (!onDevice) throw e
                // Fall back to the online recognizer when the on-device one can't start.
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.Dictation, VoiceDiagnosticOutcome.Fallback,
                    VoiceDiagnosticError.Start,
                    implementation = VoiceInputImplementation.LegacyOnDevice,
                    language = language,
                )
                start(false)
            }
        }
    }

    override suspend fun stop() {
        closing.withLock {
            if (!closed) {
                // closed is never reset, so later stop calls do nothing.
                closed = true
                withContext(Dispatchers.Main) {
                    events = null
                    // Removing the timeout keeps it from reporting a failure after stop.
                    startup?.let(main::removeCallbacks)
                    startup = null
                    recognizer?.cancel() // silent teardown
                    recognizer?.destroy()
                    recognizer = null
                }
            }
        }
    }
}
