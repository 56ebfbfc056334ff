/*
 * Copies the connection id from the status into its own state whenever one is present; a null id
 * leaves the last stored value unchanged.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.AppConnectionState
import kotlinx.coroutines.CoroutineScope

internal class ComposioConnectIdCollector(
    private val status: MutableState<AppConnectionState>,
    private val connectionId: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        status.value.connectionId?.let { connectionId.value = it }
    }
}
