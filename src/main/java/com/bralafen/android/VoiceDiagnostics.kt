/*
 * Builds voice-diagnostic analytics events from speech-recognizer results and posts them to the
 * main thread. recognizerError turns a raw SpeechRecognizer error code into a
 * VoiceDiagnosticError, which a caller can pass to report. report reduces the language tag and
 * speech-support lists to coarse values, wraps everything in an AnalyticsEvent.VoiceDiagnostic,
 * and hands the event and a text rendering of it to the main looper.
 */
package com.bralafen.android

import android.os.Handler
import android.os.Looper
import android.speech.SpeechRecognizer
import java.util.Locale

internal object VoiceDiagnostics {
    /**
     * Created once, on the first report call, with synchronized initialization so callers on
     * different threads share one Handler bound to the main looper.
     */
    private val main by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Codes not listed here fall through to Unknown, so any value maps to some error and nothing
     * is thrown.
     */
    fun recognizerError(code: Int): VoiceDiagnosticError =
        when (code) {
            SpeechRecognizer.ERROR_AUDIO -> VoiceDiagnosticError.Audio
            SpeechRecognizer.ERROR_CLIENT -> VoiceDiagnosticError.Client
            SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> VoiceDiagnosticError.CannotCheckSupport
            SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS -> VoiceDiagnosticError.DownloadEvents
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> VoiceDiagnosticError.LanguageUnsupported
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> VoiceDiagnosticError.LanguageUnavailable
            SpeechRecognizer.ERROR_NETWORK -> VoiceDiagnosticError.Network
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> VoiceDiagnosticError.NetworkTimeout
            SpeechRecognizer.ERROR_NO_MATCH -> VoiceDiagnosticError.NoMatch
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> VoiceDiagnosticError.Busy
            SpeechRecognizer.ERROR_SERVER -> VoiceDiagnosticError.Server
            SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> VoiceDiagnosticError.ServerDisconnected
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> VoiceDiagnosticError.SpeechTimeout
            SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> VoiceDiagnosticError.TooManyRequests
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> VoiceDiagnosticError.Permission
            else -> VoiceDiagnosticError.Unknown
        }

    fun report(
        part: VoiceDiagnosticPart,
        outcome: VoiceDiagnosticOutcome,
        error: VoiceDiagnosticError? = null,
        code: Int? = null,
        implementation: VoiceInputImplementation? = null,
        language: String? = null,
        support: SpeechSupport? = null,
        voiceCount: Int? = null,
        offlineVoiceCount: Int? = null,
        cloudVoiceCount: Int? = null,
        notInstalledVoiceCount: Int? = null,
        extra: Int? = null,
    ) {
        // Only the primary language subtag is reported; Mandarin is folded into "zh".
        val language = language?.let { tag ->
            val primary = Locale.forLanguageTag(tag).language
            // Only the primary subtag survives: "en-US" gives "en", and "cmn-Hans" gives "cmn",
            // which becomes "zh"; a tag Locale cannot parse gives an empty language, reported as
            // "other". A null language stays null.
            val normalized = if (primary == "cmn") "zh" else primary
            normalized.ifEmpty { "other" }
        }
        // Only the sizes of the installed and downloadable lists are sent, not their contents; a
        // null support leaves both counts null.
        val event = AnalyticsEvent.VoiceDiagnostic(
            part,
            outcome,
            error,
            code,
            implementation,
            language,
            support?.installed?.size,
            support?.downloadable?.size,
            voiceCount,
            offlineVoiceCount,
            cloudVoiceCount,
            notInstalledVoiceCount,
            extra,
        )
        // Renders every property as space-separated key=value pairs in the map's iteration order.
        val text = event.properties.entries.joinToString(" ") { "${it.key}=${it.value}" }
        // The task is queued rather than run here, so report returns before it executes on the
        // main thread.
        main.post(unnamed.CleanupTask(event, text, 21.toByte()))
    }
}
