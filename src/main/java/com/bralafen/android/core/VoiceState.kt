/*
 * Immutable snapshot of a voice call's phase, mute state, transcripts, microphone level and
 * outcome. The secondary constructor builds the initial state before a call starts.
 */
package com.bralafen.android.core

data class VoiceState(
    val phase: VoicePhase,
    val muted: Boolean,
    val heard: String,
    val said: String,
    // Current microphone level.
    val level: Float,
    val engine: String,
    val settings: VoiceSettings,
    val error: String?,
    val searchResult: CallSearchResult?,
    val provider: VoiceProvider?,
    val failureKind: VoiceFailureKind?,
    val notice: String? = null,
) {
    /**
     * Starts in the Starting phase, unmuted and with empty transcripts. Level is zero, and there
     * is no error, search result, failure kind or notice.
     */
    constructor(
        engine: String = "",
        settings: VoiceSettings = VoiceSettings(),
        provider: VoiceProvider? = null,
    ) : this(
        VoicePhase.Starting,
        false,
        "",
        "",
        0f,
        engine,
        settings,
        null,
        null,
        provider,
        null,
    )
}
