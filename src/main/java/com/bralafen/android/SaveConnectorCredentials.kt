/*
 * Saves edited connector credentials through the store, and only on success clears the form fields
 * and dismisses. Failures go to the error state, and saving ends false in every case.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.InstalledConnector
import java.util.concurrent.CancellationException

suspend fun saveConnectorCredentials(
    store: AppStore,
    connector: InstalledConnector,
    dismiss: () -> Unit,
    fields: MutableState<Map<String, String>>,
    error: MutableState<String?>,
    saving: MutableState<Boolean>,
) {
    try {
        try {
            // Empty values are dropped first, so a map of token to "abc" and secret to "" sends
            // only token.
            store.updateConnectorCredentials(
                connector,
                fields.value.filterValues { it.isNotEmpty() },
            )
            fields.value = emptyMap()
            dismiss()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "The updated credentials weren't verified."
        }
    } finally {
        saving.value = false
    }
}
