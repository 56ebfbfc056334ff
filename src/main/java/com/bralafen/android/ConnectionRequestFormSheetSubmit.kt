/*
 * Sends what was typed into a connection request sheet to the store and resets the sheet's state.
 * ConfirmEntryAction marks the sheet busy and clears the last error right away, then launches
 * submitConnectionRequest. That function picks which fields to send by request kind, clears the
 * submitted input and dismisses the sheet. On failure it writes the message to error, and busy is
 * reset in every outcome.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.ConnectionRequest
import com.bralafen.android.core.Entry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ThunkAction

/**
 * Runs inside the coroutine launched by ConfirmEntryAction and writes the shared sheet state; busy
 * ends false after success, failure or cancellation.
 */
internal suspend fun submitConnectionRequest(
    request: ConnectionRequest,
    store: AppStore,
    entry: Entry,
    dismiss: () -> Unit,
    formValues: MutableState<Map<String, String>>,
    value: MutableState<String>,
    username: MutableState<String>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>
) {
    try {
        // "form" sends the field map, "login" sends value plus username, and any other kind sends
        // value alone; each reads the store's current generation at the moment of the call.
        when (request.kind) {
            "form" -> {
                store.finishConnectionRequest(store.state.value.generation, entry.id, values = formValues.value)
                formValues.value = emptyMap()
            }
            "login" -> {
                store.finishConnectionRequest(store.state.value.generation, entry.id, value = value.value, username = username.value)
                value.value = ""
            }
            else -> {
                store.finishConnectionRequest(store.state.value.generation, entry.id, value = value.value)
                value.value = ""
            }
        }

        // Reached only if the store call returned without throwing, so a failed submit keeps the
        // sheet open with the typed input intact.
        dismiss()
    } catch (caught: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of being shown to the user as an
        // error message.
        throw caught
    } catch (caught: Exception) {
        error.value = caught.message ?: "That didn't go through."
    } finally {
        busy.value = false
    }
}

/**
 * The confirm button of the connection request sheet (PricesKt's AgentAuthContent row): marks the
 * sheet busy, clears the last error and submits what was typed in [scope].
 */
class ConfirmEntryAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val request: ConnectionRequest,
    private val store: AppStore,
    private val entry: Entry,
    private val dismiss: ThunkAction,
    private val formValues: MutableState<Map<String, String>>,
    private val value: MutableState<String>,
    private val username: MutableState<String>,
) : ThunkAction {
    override fun invoke(): Any {
        // Set before launching so the sheet shows busy with no stale error at once;
        // submitConnectionRequest clears busy when it finishes.
        busy.value = true
        error.value = null
        scope.launch { submitConnectionRequest(request, store, entry, { dismiss.invoke() }, formValues, value, username, error, busy) }
        return Unit
    }
}
