/*
 * Opens the connection plan's sign-in URL in the browser at most once, and reports a failed open
 * through the shared error state.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.bralafen.android.core.AppConnectionState
import kotlinx.coroutines.CoroutineScope

internal class ComposioConnectBrowserOpener(
    private val status: MutableState<AppConnectionState>,
    private val opened: MutableState<Boolean>,
    private val uri: UriHandler,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens until the status carries a plan with a URL.
        val url = status.value.plan?.url ?: return
        // Opens the sign-in page only once per sheet.
        if (!opened.value) {
            // Set before the open is tried, so a failed open is not retried.
            opened.value = true
            runCatching { uri.openUri(url) }.onFailure { error.value = "Couldn't open the sign-in browser." }
        }
    }
}
