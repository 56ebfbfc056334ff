package com.bralafen.android

/** Plays (or stops) a voice note on the shared player. */
internal suspend fun playVoiceNote(audio: SharedAudio) {
    // Whether this starts or stops playback depends on the shared player's current state.
    audio.toggle()
}
