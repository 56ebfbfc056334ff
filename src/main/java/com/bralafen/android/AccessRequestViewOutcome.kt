package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.CloudComputer

/** Turns the result of one approval request into the user-facing status. */
@Composable
internal fun updateAccessOutcome(
    asking: Boolean,
    approved: Boolean,
    state: AccountContext,
    computer: CloudComputer,
    store: AccountStore,
    askedState: MutableState<Boolean>,
    sawTicketState: MutableState<Boolean>,
    endedState: MutableState<String?>,
    failedState: MutableState<String?>,
) {
    LaunchedEffect(asking, approved, state.error) {
        if (asking) {
            askedState.value = true
            return@LaunchedEffect
        }
        // An outcome is reported only when asking ends after it was seen, and only if not
        // approved.
        if (!askedState.value || approved) return@LaunchedEffect
        if (sawTicketState.value) {
            endedState.value = state.error
                ?: "${computer.name} didn't approve this request."
        } else {
            // No ticket was ever seen, so the request failed rather than being declined.
            failedState.value = state.error ?: "Something went wrong"
        }
        store.clearError()
        // Resetting the flag means this result is reported once. Later error changes are ignored
        // until asking starts again.
        askedState.value = false
    }
}
