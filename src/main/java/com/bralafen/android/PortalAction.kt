/*
 * Opens the billing portal behind the shared busy guard. invoke marks busy as "portal", clears the
 * error and launches openPortalFlow.
 */
package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens the billing portal unless another billing action is busy. */
internal class PortalAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<String?>,
    private val errorKey: MutableState<String?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (busy.value != null) return
        // Busy is set before the launch, so a second tap returns early until busy is null again.
        busy.value = "portal"
        errorKey.value = null
        scope.launch { openPortalFlow(context, errorKey, busy) }
    }
}
