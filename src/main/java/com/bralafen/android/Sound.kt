package com.bralafen.android

/** A prepared voice note that plays on the media stream; times are in seconds. */
interface Sound {
    val playing: Boolean
    val duration: Double
    val position: Double

    fun seek(seconds: Double)

    /** Starts or resumes playback; false when the audio focus was refused and nothing started. */
    fun start(): Boolean

    fun pause()

    fun release()
}

/** Why a sound stopped by itself: it played to the end, another app took the audio, or it failed. */
enum class SoundStop { Finished, Stopped, Interrupted }

/** Told when a sound stops by itself. */
typealias SoundListener = (SoundStop) -> Unit
