package com.bralafen.android

/**
 * Bound `Dictation::stop` target: calls [Dictation.stop] on the bound receiver.
 */
private class DictationStopAction(
    private val receiver: Dictation,
) : () -> Unit {
    /**
     * Holds the receiver strongly, keeping it reachable while this action is held.
     */
    override fun invoke() {
        receiver.stop()
    }
}
