package com.bralafen.android

import android.content.Context
import android.os.Build
import android.speech.SpeechRecognizer
import com.bralafen.android.core.Pcm
import java.util.Locale
import unnamed.Failures
import unnamed.MicFactory
import unnamed.report
import com.bralafen.android.core.MicSource

/**
 * Pick the right dictation [DictationInput] for the device. On API 33+ with on-device recognition
 * available, [PlatformDictationInput] is used when the requested language is installed;
 * otherwise a fallback is reported and the legacy [LegacyDictationInput] is used if speech
 * recognition is available at all.
 */
object DictationInputs {
    suspend fun open(context: Context, micSource: MicFactory): DictationInput {
        // Saved recognition language, else the device locale.
        val language = runCatching {
            // A failed preference read or an empty saved value both fall back to the device
            // locale.
            context.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE)
                .getString("language", null)
        }.getOrNull()
            .orEmpty()
            .ifEmpty { Locale.getDefault().toLanguageTag() }
        // The platform path needs API 33 and on-device support; otherwise go straight to the
        // legacy check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            SpeechRecognizer.isOnDeviceRecognitionAvailable(context)
        ) {
            val support = PlatformSpeech.support(context)
            val requested = Locale.forLanguageTag(language)
            val onDevice = Pcm.match(requested, support.installed)
            if (onDevice != null) {
                return PlatformDictationInput(context, onDevice, micSource() as MicSource)
            }
            // Start the model download if one exists, then fall back to the legacy
            // recognizer below.
            val downloadable = Pcm.match(requested, support.downloadable)
            // Even when a download starts, this call still falls back to the legacy recognizer.
            downloadable?.let { PlatformSpeech.download(context, it) }
            // The fallback is reported before the legacy check, so it is logged even if that check
            // then fails.
            VoiceDiagnostics.report(
                part = VoiceDiagnosticPart.Dictation,
                outcome = VoiceDiagnosticOutcome.Fallback,
                error = if (downloadable == null) {
                    VoiceDiagnosticError.LanguageUnsupported
                } else {
                    VoiceDiagnosticError.LanguageUnavailable
                },
                implementation = VoiceInputImplementation.Platform,
                language = language,
                support = support,
            )
        }
        if (SpeechRecognizer.isRecognitionAvailable(context)) {
            // Only API 31–32 request legacy on-device mode; on 33+ it is always off here.
            val legacyOnDevice =
                Build.VERSION.SDK_INT in 31..32 &&
                    SpeechRecognizer.isOnDeviceRecognitionAvailable(context)
            return LegacyDictationInput(context, language, onDevice = legacyOnDevice)
        }
        VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.Dictation,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Unavailable,
            implementation = VoiceInputImplementation.None,
            language = language,
        )
        // Diagnostics are reported before the user-facing failure is thrown.
        Failures.report("Speech recognition isn't available on this phone.")
    }
}
