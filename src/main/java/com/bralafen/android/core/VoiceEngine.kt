package com.bralafen.android.core

import kotlinx.coroutines.flow.StateFlow

interface VoiceEngine {
    fun announce(message: String)

    suspend fun awaitEnd()

    fun end()

    fun focus(focused: Boolean)

    val state: StateFlow<VoiceState>

    fun interrupt()

    fun mute(muted: Boolean)

    fun speak(text: String): Boolean

    /**
     * Optional hook: the default does nothing, so engines may leave it unimplemented.
     */
    fun progress(message: String) {
    }
}
