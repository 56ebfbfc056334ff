/*
 * Starts an Android text-to-speech engine and picks a voice for a language tag. The companion's
 * open tries candidate engines in order, starting each through start, which waits up to five
 * seconds on a startup signal. Each started engine's voices are cut down to offline, installed
 * ones and wrapped in a SpeechSynthesis, whose voice lookup decides whether that engine is kept.
 * Engines that fail or lack a matching voice are shut down before the next is tried; when none
 * fits, a diagnostic report is sent and VoiceUnavailable is thrown.
 */
package com.bralafen.android

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.icu.util.ULocale
import android.os.Build
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import com.bralafen.android.core.VoiceFailureKind
import com.bralafen.android.core.VoiceUnavailable
import java.util.Locale
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.StartupSignal

/**
 * Pairs a started engine with the voices that voice searches; when built by open, the list holds
 * only offline, installed voices, so lookups cannot return a network or not-installed voice.
 */
class SpeechSynthesis(
    val engine: TextToSpeech,
    private val voices: ArrayList<Voice>,
) {
    companion object {
        suspend fun open(context: Context, language: String): SpeechSynthesis {
            val intent = Intent("android.intent.action.TTS_SERVICE")
            // API 33 added the ResolveInfoFlags overload; older releases take the int flags form.
            val services = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0L))
            } else {
                context.packageManager.queryIntentServices(intent, 0)
            }
            // Only engines that ship with the system image are considered.
            val packages = services
                .mapNotNull { service ->
                    val appInfo = service.serviceInfo.applicationInfo
                    // Infix and binds tighter than !=, so this tests whether the masked flags are
                    // non-zero; either flag is enough.
                    val root = appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                    val source = appInfo.sourceDir ?: ""
                    // A package without either flag still qualifies when its sourceDir is on a
                    // system partition, for example under /vendor/; an empty sourceDir matches no
                    // prefix.
                    val plugin = root || listOf("/system/", "/system_ext/", "/product/", "/vendor/", "/oem/")
                        .any(source::startsWith)
                    service.serviceInfo.packageName.takeIf { plugin }
                }
            val defaultPackage = Settings.Secure.getString(context.contentResolver, "tts_default_synth")
            // null selects the default engine; other engines are tried only when no default is set.
            val candidates = buildList<String?> {
                // The default engine is always tried first.
                add(null)
                // Several services can share one package, so duplicates are dropped before each
                // package is started.
                if (defaultPackage.isNullOrEmpty()) addAll(packages.distinct())
            }
            // Only the first recorded failure's error, code and timeout are kept, so a report
            // describes the earliest failing candidate.
            var startupError: VoiceDiagnosticError? = null
            var startupErrorCode: Int? = null
            var startupTimedOut = false
            var offlineVoiceCount = 0
            var networkVoiceCount = 0
            var notInstalledVoiceCount = 0
            // Counts engines that started and listed voices but had no usable voice; zero after
            // the loop means no engine got that far.
            var engineCount = 0
            for (candidate in candidates) {
                val started = start(context, candidate)
                val engine = started.engine
                if (engine == null) {
                    if (startupError == null) {
                        startupError = started.error
                        startupErrorCode = started.systemError
                        startupTimedOut = started.timeout
                    }
                    continue
                }
                val availableVoices = try {
                    // A null voice set is treated as empty, which later yields no match rather
                    // than an exception.
                    engine.voices.orEmpty()
                } catch (error: Exception) {
                    // A failure while listing voices is recorded as a Service error with no system
                    // code and no timeout, and the engine is shut down.
                    val startupFailed = EngineStart(null, VoiceDiagnosticError.Service)
                    if (startupError == null) startupError = startupFailed.error
                    if (startupErrorCode == null) startupErrorCode = startupFailed.systemError
                    startupTimedOut = startupTimedOut || startupFailed.timeout
                    engine.shutdown()
                    continue
                }
                // A voice is offline only if it needs no network and does not carry the
                // notInstalled feature.
                val offline = availableVoices.filter { voice ->
                    !voice.isNetworkConnectionRequired &&
                        "notInstalled" !in voice.features.orEmpty()
                }
                offlineVoiceCount += offline.size
                networkVoiceCount += availableVoices.count(Voice::isNetworkConnectionRequired)
                notInstalledVoiceCount += availableVoices.count {
                    "notInstalled" in it.features.orEmpty()
                }
                val selected = SpeechSynthesis(engine, ArrayList(offline))
                // An engine is kept if it has an offline voice for the requested language or, as a
                // fallback, for US English.
                if (selected.voice(language) != null ||
                    selected.voice("en-US") != null
                ) {
                    return selected
                }
                // The rejected engine is shut down before the next candidate starts.
                engine.shutdown()
                engineCount++
            }
            // No engine started and listed voices, so the report uses the first startup failure
            // and marks it Timeout if that failure timed out.
            if (engineCount == 0) {
                VoiceDiagnostics.report(
                    VoiceDiagnosticPart.SpeechEngine,
                    if (startupTimedOut) {
                        VoiceDiagnosticOutcome.Timeout
                    } else {
                        VoiceDiagnosticOutcome.Failed
                    },
                    startupError ?: VoiceDiagnosticError.TtsEngine,
                    code = startupErrorCode,
                    language = language,
                    voiceCount = candidates.size,
                )
                throw VoiceUnavailable(
                    "Install or choose a text-to-speech engine in Android's speech settings.",
                    VoiceFailureKind.Synthesis,
                )
            }
            // At least one engine started, but none had an offline voice for the language or
            // English; the counts are summed over all such engines.
            VoiceDiagnostics.report(
                VoiceDiagnosticPart.SpeechEngine,
                VoiceDiagnosticOutcome.Failed,
                VoiceDiagnosticError.OfflineVoice,
                language = language,
                voiceCount = candidates.size,
                offlineVoiceCount = offlineVoiceCount,
                cloudVoiceCount = networkVoiceCount,
                notInstalledVoiceCount = notInstalledVoiceCount,
            )
            throw VoiceUnavailable(
                "Install an offline voice in Android's text-to-speech settings.",
                VoiceFailureKind.Synthesis,
            )
        }

        private suspend fun start(
            context: Context,
            packageName: String?,
        ): EngineStart {
            val ready = StartupSignal()
            val engine = try {
                if (packageName == null) {
                    TextToSpeech(context) { ready.complete(it) }
                } else {
                    TextToSpeech(context, { ready.complete(it) }, packageName)
                }
            } catch (error: Exception) {
                return EngineStart(
                    null,
                    error = VoiceDiagnosticError.Start,
                )
            }
            // A null status means the engine did not report back in time.
            val status = try {
                // Waits at most five seconds; a null result means no status arrived in time.
                withTimeoutOrNull(5_000) { ready.await() }
            } catch (error: Exception) {
                // Cancellation or any other failure while waiting still shuts the engine down
                // before rethrowing.
                engine.shutdown()
                throw error
            }
            // Only SUCCESS hands the engine back; every other status shuts it down first.
            if (status == TextToSpeech.SUCCESS) return EngineStart(engine)
            engine.shutdown()
            return if (status == null) {
                EngineStart(null, error = VoiceDiagnosticError.TtsEngine, timeout = true)
            } else {
                EngineStart(
                    null,
                    error = VoiceDiagnosticError.TtsEngine,
                    systemError = status,
                )
            }
        }

        /**
         * Carries a started engine on success; otherwise engine is null and error, systemError or
         * timeout say why.
         */
        private class EngineStart(
            val engine: TextToSpeech?,
            val error: VoiceDiagnosticError? = null,
            val systemError: Int? = null,
            val timeout: Boolean = false,
        )
    }

    /**
     * Fills in the implied script, so a zh-TW voice locale yields Hant and zh-CN yields Hans.
     */
    private fun likelyScript(locale: Locale): String =
        ULocale.addLikelySubtags(ULocale.forLocale(locale)).script

    fun voice(tag: String): Voice? {
        val locale = Locale.forLanguageTag(tag)
        // Normalizes cmn to zh so both tags match the same voices.
        val language = locale.language.let { if (it == "cmn") "zh" else it }
        // A tag without a region takes one from readsTraditional for Chinese, or from the device
        // default locale for other languages.
        val country = locale.country.ifEmpty {
            if (language == "zh") {
                if (readsTraditional()) "TW" else "CN"
            } else {
                Locale.getDefault().country
            }
        }
        val script = when {
            language != "zh" -> ""
            locale.script.isNotEmpty() -> locale.script
            // Uses the tag's own region, not the filled-in country, so an untagged region reaches
            // readsTraditional only through the later branch.
            locale.country in listOf("TW", "HK", "MO") -> "Hant"
            locale.country.isNotEmpty() -> "Hans"
            readsTraditional() -> "Hant"
            else -> "Hans"
        }
        // Prefer the matching script, then the matching country, then the higher quality.
        val best = voices
            .filter { voice -> voice.locale.language.let { if (it == "cmn") "zh" else it } == language }
            .maxWithOrNull(
                compareBy<Voice> {
                    // Booleans sort false before true, so maxWith prefers a match; for zh-HK a
                    // zh-TW voice (Hant) beats a zh-CN one, and a zh-HK voice beats both on
                    // country.
                    script.isNotEmpty() && likelyScript(it.locale) == script
                }.thenBy { it.locale.country == country }
                    .thenBy(Voice::getQuality),
            )
        // maxWithOrNull keeps the first of equal voices, so ties resolve by list order; null only
        // when no voice has the language.
        return best
    }
}
