/*
 * Records each newly seen request id, clears the renew flag and sets the saw-ticket flag, all
 * keyed only on the id.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.AccessTicket

/** Records the request id of a ticket once one is available. */
@Composable
internal fun loadAccessRequestId(
    ticket: AccessTicket?,
    requestIdState: MutableState<String?>,
    renewRequestState: MutableState<Boolean>,
    sawTicketState: MutableState<Boolean>,
) {
    LaunchedEffect(ticket?.requestId) {
        // A null ticket or id changes nothing, so earlier values persist.
        val id = ticket?.requestId ?: return@LaunchedEffect
        requestIdState.value = id
        renewRequestState.value = false
        sawTicketState.value = true
    }
}
