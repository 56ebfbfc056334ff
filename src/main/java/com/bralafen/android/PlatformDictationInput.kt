/*
 * Adapts a PlatformSpeechInput to the DictationInput interface: listen is forwarded to it
 * unchanged, and stop reaches it at most once.
 */
package com.bralafen.android

import android.content.Context
import com.bralafen.android.core.MicSource
import com.bralafen.android.core.VoiceInput
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CallbackDispatcher

internal class PlatformDictationInput(
    context: Context,
    languageTag: String?,
    source: MicSource
) : DictationInput {
    private val input = PlatformSpeechInput(context, languageTag, source, true, VoiceDiagnosticPart.Dictation)
    private val closing = Mutex()
    private var closed = false

    override val implementation = VoiceInputImplementation.Platform

    override suspend fun listen(callbackDispatcher: (VoiceInput) -> Unit) = input.listen(1, callbackDispatcher)

    /**
     * The mutex makes checking and setting closed one step, so after the first stop every
     * concurrent or repeated call returns without calling input.stop again.
     */
    override suspend fun stop() = closing.withLock {
        if (closed) return@withLock
        closed = true
        input.stop()
    }
}
