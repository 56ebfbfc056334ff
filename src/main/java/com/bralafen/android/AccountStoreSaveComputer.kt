package com.bralafen.android

import com.bralafen.android.core.Computer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Saves the edited [Computer] into the account's computer list, replacing the one with the same
 *  id or appending it, writes the list to local storage and publishes it. */
internal suspend fun AccountStore.saveComputer(draft: Computer) {
        computerChanges.withLock {
            // A copy, so the list held in state is never modified in place.
            val saved = ArrayList(state.value.computers)
            val index = saved.indexOfFirst { it.id == draft.id }
            if (index >= 0) saved[index] = draft else saved.add(draft)
            withContext(Dispatchers.IO) {
                local.saveComputers(saved)
            }
            // State is published only after the write returns, so a failed write leaves it
            // unchanged.
            mutableState.update { it.copy(computers = saved) }
        }
    }
