package com.bralafen.android

import android.util.Log
import com.bralafen.android.core.EncryptedChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Runs the add to account: marks it pending with its check code, joins, and
// reports the outcome. A cancellation propagates; any other failure is logged
// and shown. The pending mark is cleared either way.
internal class AddToAccountRun(
    private val accountStore: AccountStore,
    private val id: String,
    private val appStore: AppStore,
    private val channel: EncryptedChannel,
) {
    suspend operator fun invoke() {
        val id = id
        val store = accountStore
        try {
            // The check code is computed on the IO dispatcher.
            val code = withContext(Dispatchers.IO) { AddToAccountCode(store, appStore)() }
            addPending(id, code)
            joinAccount(store, id, AddToAccountJoin(store, channel)::invoke)
            Analytics.capture(AnalyticsEvent.AddToAccountCompleted)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.i("Bralafen", "Couldn't join the account: ${error.message}")
            Analytics.capture(AnalyticsEvent.AddToAccountFailed(AddToAccountFailure.of(error)))
            store.showError(error, null)
        } finally {
            // Runs on success, failure and cancellation; removing an absent id changes nothing.
            removePending(id)
        }
    }

    private fun addPending(id: String, code: String) {
        // Entries are keyed by id, so a second run with the same id replaces the code.
        accountStore.mutableState.update { it.copy(addingToAccount = it.addingToAccount + (id to code)) }
    }

    private fun removePending(id: String) {
        accountStore.mutableState.update { it.copy(addingToAccount = it.addingToAccount - id) }
    }
}
