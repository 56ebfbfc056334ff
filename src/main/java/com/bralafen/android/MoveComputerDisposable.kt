package com.bralafen.android

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Dispose callback shared by several effects; [mode] selects the behaviour. Modes 0 to 2
 * mark [alive] as false, any other mode invokes the callback held in [alive].
 */
internal class MoveComputerDisposable(
    private val alive: MutableState<Any?>,
    private val mode: Byte,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // For modes other than 0 to 2, alive must hold a () -> Unit. Any other value, null
        // included, makes the cast throw.
        when (mode) {
            0.toByte() -> alive.value = false
            1.toByte() -> alive.value = false
            2.toByte() -> alive.value = false
            else -> (alive.value as () -> Unit)()
        }
    }
}
