package com.bralafen.android

import com.bralafen.android.core.VoiceInput

/**
 * One way of turning speech into dictated text. listen and stop suspend: listen returns once
 * listening started, and [VoiceInput] events then arrive through the callback.
 */
interface DictationInput {
    val implementation: VoiceInputImplementation

    /** Starts listening. */
    suspend fun listen(events: (VoiceInput) -> Unit)

    /** Stops listening. */
    suspend fun stop()
}
