/*
 * Keeps per-provider voice call choices in a string key-value store reached through the injected
 * read and write functions, under keys such as "callVoice.<provider id>". Getters fall back to
 * provider-supplied values when a stored value is missing or invalid. remember copies server
 * details from a host status and clears saved models when a provider's server changes. addUsage
 * adds token counts into one key per provider and month.
 */
package com.bralafen.android.core

import java.time.YearMonth

/**
 * read yields null for an unset key. remember passes null to write for the model keys it resets.
 */
class VoiceChoices(
    private val read: (String) -> String?,
    private val write: (String, String?) -> Unit,
) {
    val provider: VoiceProvider?
        get() = VoiceProvider.of(read("callEngine"))
    /**
     * Only the exact stored string "true" enables it.
     */
    val googleSearch: Boolean
        get() = read("callGoogleSearch.gemini") == "true"

    /**
     * A saved server for the provider turns speech mode on whatever callMode says.
     */
    fun speechMode(provider: VoiceProvider): Boolean = !read("callServer.${provider.id}").isNullOrEmpty() ||
        read("callMode.${provider.id}") == "speech"

    /**
     * A stored voice is used only if the provider still lists it; otherwise the provider's first
     * voice is used.
     */
    fun voice(provider: VoiceProvider): String = read("callVoice.${provider.id}")
        ?.takeIf { it in provider.voices }
        ?: provider.voices[0]

    // Saved choice first, then the host's cached defaults, then the provider's own.
    fun model(provider: VoiceProvider, kind: Model): String = read("${kind.prefix}.${provider.id}")
        ?: (
            read("callDefaults.${provider.id}")?.let {
                // Malformed cached JSON falls back to provider.defaults instead of failing. A
                // stored per-kind model, even an empty string, still wins over both.
                runCatching { wireJson.decodeFromString(VoiceDefaults.serializer(), it) }.getOrNull()
            } ?: provider.defaults
            ).let { when (kind) {
            Model.Realtime -> it.realtime
            Model.Transcribe -> it.transcribe
            Model.Speech -> it.speech
        } }

    fun addUsage(provider: VoiceProvider, tokens: Long, month: YearMonth = YearMonth.now()) {
        // Zero or negative counts are ignored.
        if (tokens <= 0) return
        // YearMonth renders in ISO yyyy-MM form. An unparsable stored total counts as 0, so a
        // stored "120" plus 30 tokens writes "150".
        val key = "callUsage.${provider.id}.$month"
        val total = (read(key)?.toLongOrNull() ?: 0) + tokens
        write(key, total.toString())
    }

    // A changed server forgets the provider's saved models; defaults sent by
    // the host are cached.
    fun remember(status: VoiceStatus) {
        status.providers.forEach { entry ->
            val provider = VoiceProvider.of(entry.provider) ?: return@forEach
            // Null and empty servers compare equal, so a change from unset to "" clears nothing.
            val before = read("callServer.${provider.id}").orEmpty()
            val after = entry.server.orEmpty()
            if (before != after) {
                // Cached host defaults survive this reset; only the saved models and the model
                // list are cleared.
                VoiceChoices.Model.entries.forEach { write("${it.prefix}.${provider.id}", null) }
                write("callModels.${provider.id}", null)
            }
            entry.defaults?.let {
                write("callDefaults.${provider.id}", wireJson.encodeToString(VoiceDefaults.serializer(), it))
            }
            // Written after the comparison, so the next status is compared against this one.
            write("callServer.${provider.id}", entry.server)
        }
    }

    enum class Model(val prefix: String) {
        Realtime("callModel"),
        Transcribe("callSpeechToText"),
        Speech("callSpeechModel"),
    }
}
