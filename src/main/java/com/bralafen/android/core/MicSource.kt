package com.bralafen.android.core

/**
 * A microphone. start may throw MicrophonePermissionException; frames get each PCM chunk with its
 * level, and failure a platform error code (null when there is none).
 */
interface MicSource {
    suspend fun start(frames: (ByteArray, Float) -> Unit, failure: MicFailure)

    suspend fun stop()
}
