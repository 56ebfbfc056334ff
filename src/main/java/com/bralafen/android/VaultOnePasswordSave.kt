package com.bralafen.android

import com.bralafen.android.core.CredentialStatus
import java.util.concurrent.CancellationException

internal suspend fun saveOnePasswordToken(
    store: AppStore,
    value: String,
    busy: StateRef<Boolean>,
    error: StateRef<String?>,
    status: StateRef<CredentialStatus?>,
    token: StateRef<String>,
) {
    busy.value = true
    error.value = null
    try {
        status.value = onePasswordToken(store, value)
        // Cleared only on success, so a rejected token stays in the field.
        token.value = ""
    } catch (exception: CancellationException) {
        // Rethrow so coroutine cancellation propagates instead of showing up as an error message.
        throw exception
    } catch (exception: Exception) {
        error.value = exception.message ?: "1Password wasn't confirmed."
    } finally {
        busy.value = false
    }
}

/**
 * Hands the 1Password token to the host's credential store (an empty one disconnects) and returns
 * the store's status after it. The host call's name and body are not in the code: invented.
 */
internal suspend fun onePasswordToken(store: AppStore, value: String): CredentialStatus =
    com.bralafen.android.core.wireJson.decodeFromJsonElement(
        com.bralafen.android.core.`CredentialStatus$$serializer`.INSTANCE,
        store.hostQuery("setOnePasswordToken", body("token" to value)),
    )
