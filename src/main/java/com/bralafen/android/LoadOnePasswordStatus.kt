/*
 * Loads the credential status from the store into a Compose state, and puts a failure's message,
 * or a fallback text, into the error state instead of throwing.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.CredentialStatus
import java.util.concurrent.CancellationException

suspend fun loadOnePasswordStatus(
    store: AppStore,
    status: MutableState<CredentialStatus?>,
    error: MutableState<String?>,
) {
    try {
        status.value = store.credentialStatus()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Couldn't reach the credential store."
    }
}
