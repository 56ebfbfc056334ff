package com.bralafen.android

/**
 * The phone's on-device speech recognition languages: those [installed], and those it [supported]
 * that can still be downloaded (the platform's supported and pending ones).
 */
data class SpeechSupport(
    val installed: List<String> = emptyList(),
    val supported: List<String> = emptyList(),
) {
    /** The languages a download would make available. */
    val downloadable: List<String> get() = supported
}
