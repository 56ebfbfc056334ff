package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ConnectionRequest
import com.bralafen.android.core.Entry
import java.util.concurrent.CancellationException

private suspend fun submitConnectionRequest(
    request: ConnectionRequest,
    store: AppStore,
    entry: Entry,
    dismiss: () -> Unit,
    formValues: MutableState<Map<String, JsonValue>>,
    value: MutableState<String>,
    username: MutableState<String>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>
) {
    // Inputs are cleared only after finishConnectionRequest returns, so a failure keeps what the
    // user typed for a retry.
    try {
        when (request.kind) {
            "form" -> {
                store.finishConnectionRequest(entry.id, formValue = formValues.value)
                formValues.value = emptyMap()
            }
            "login" -> {
                store.finishConnectionRequest(entry.id, secretValue = value.value, usernameValue = username.value)
                value.value = ""
            }
            else -> {
                store.finishConnectionRequest(entry.id, secretValue = value.value)
                value.value = ""
            }
        }

        dismiss()
    } catch (caught: CancellationException) {
        // Cancellation propagates instead of being shown as an error.
        throw caught
    } catch (caught: Exception) {
        error.value = caught.message ?: "That didn't go through."
    } finally {
        // Runs on success, failure and cancellation alike.
        busy.value = false
    }
}
