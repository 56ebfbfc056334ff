/*
 * Once the status reports connected, confirms the pending request under a composio-prefixed key,
 * clears the entered values and marks the flow finished, so later runs return at once.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.AppConnectionState
import com.bralafen.android.core.ComposioApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ComposioConnectFinisher(
    private val requestId: String?,
    private val status: MutableState<AppConnectionState>,
    private val finished: MutableState<Boolean>,
    private val store: AppStore,
    private val app: ComposioApp,
    private val values: MutableState<Map<String, String>>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!status.value.connected || finished.value) return
        try {
            // With a null request id, nothing is confirmed, but the values are still cleared and
            // the flow is marked finished.
            requestId?.let { store.finishConnectionRequest(it, "composio-${app.slug}") }
            values.value = emptyMap()
            finished.value = true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than showing it as an error.
            throw e
        } catch (e: Exception) {
            // Finished stays false here, so the next run tries again.
            error.value = e.message ?: "The app is connected, but the request wasn't confirmed."
        }
    }
}
