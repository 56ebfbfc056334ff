package com.bralafen.android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Puts the computers in the given id order: the listed ids lead in the given order, and any
 * unlisted computer follows in its existing relative order. The stores are re-sorted afterwards.
 */
suspend fun AccountStore.orderComputers(ids: List<String>) {
    computerChanges.withLock {
        val account = state.value
        val current = account.computers

        // Ids with no matching computer are skipped.
        val ordered = ids.mapNotNull { id -> current.firstOrNull { it.id == id } }
        val rest = current.filter { it.id !in ids }
        val next = ordered + rest
        // An unchanged order skips the disk write and the state update. For example, ids [c, x]
        // over [a, b, c] give [c, a, b].
        if (next != current) {
            withContext(Dispatchers.IO) {
                local.saveComputers(next)
            }
            mutableState.update { it.copy(computers = next) }
        }
    }
    // Runs after the lock is released, even when the order was unchanged.
    sortStores()
}
