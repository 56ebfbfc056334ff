/*
 * Runs one suspend operation under a key and shows any ordinary exception through the store;
 * afterwards it always clears that key from the store's actions and busy set.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

class ActionJobTask(
    private val operation: suspend () -> Unit,
    private val store: AppStore,
    private val key: String
) {
    suspend fun run() {
        try {
            operation()
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so it is not shown as an error, and the finally block still
            // runs.
            throw cancelled
        } catch (error: Exception) {
            store.showError(error)
        } finally {
            finish()
        }
    }

    private fun finish() {
        store.actions.remove(key)
        store.mutableState.update { current -> current.copy(busy = current.busy - key) }
    }
}
