package com.bralafen.android

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountStore {

    // Combined state of every store; switches to the new list's flows whenever the list changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    val computerStates = stores.flatMapLatest { list ->
        if (list.isEmpty()) {
            // combine over no flows emits nothing, so an empty list is emitted explicitly.
            flowOf(emptyList())
        } else {
            combine(list.map { it.state }) { states ->
                states.toList()
            }
        }
    }

    // Marks the session as busy while the operation runs; failures other than cancellation are shown to the user.
    fun sessionAction(operation: suspend () -> Unit) {
        scope.launch {
            mutableState.update { it.copy(busy = it.busy + "session") }
            try {
                operation()
            } catch (e: CancellationException) {
                // Rethrown so cancellation stops the coroutine instead of being shown as an error.
                throw e
            } catch (e: Exception) {
                showError(e, null)
            } finally {
                // Runs after success, failure or cancellation, so the session marker never stays
                // set.
                mutableState.update { it.copy(busy = it.busy - "session") }
            }
        }
    }

    fun setForeground() {
        scope.launch {
            OfficialAccount.refreshNow()
        }
    }

    // Stores missing from the order go last.
    fun sortStores(list: List<AppStore>, order: ArrayList<String>): List<AppStore> {
        // sortedBy is stable, so unlisted stores keep their input order; order [b, a] on [a, c, b]
        // gives [b, a, c].
        return list.sortedBy {
            val j = order.indexOf(it.id)
            if (j < 0) Int.MAX_VALUE else j
        }
    }
}
