package com.bralafen.android

import androidx.compose.runtime.MutableState

/**
 * Commit a move and dismiss the sheet once it resolves, but only if the sheet is
 * still [alive]. Failures of [move] propagate to the enclosing scope.
 */
internal suspend fun moveComputerAndClose(
    move: suspend (MoveCandidate) -> Unit,
    candidate: MoveCandidate,
    alive: MutableState<Boolean>,
    close: () -> Unit,
) {
    move(candidate)
    // The sheet may be disposed while move is suspended. In that case close is skipped.
    if (alive.value) {
        close()
    }
}
