/*
 * Sends a fresh access request through the store only when nothing is in flight, approved,
 * ticketed or awaiting the user's renewal confirmation.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.AccessTicket
import com.bralafen.android.core.CloudComputer

/** Starts an access request when none is pending, approved or awaiting renewal confirmation. */
@Composable
internal fun checkAccessRenewal(
    asking: Boolean,
    approved: Boolean,
    ticket: AccessTicket?,
    store: AccountStore,
    computer: CloudComputer,
    confirmRenewalState: MutableState<Boolean>,
) {
    // Keying on the request id re-runs the check when the ticket clears to null or switches to
    // another request.
    LaunchedEffect(asking, approved, ticket?.requestId, confirmRenewalState.value) {
        if (!asking && !approved && ticket == null && !confirmRenewalState.value) {
            store.requestAccess(computer)
        }
    }
}
