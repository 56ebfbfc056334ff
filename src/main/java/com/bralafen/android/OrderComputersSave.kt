/*
 * Runs as a suspending block on a coroutine scope and saves the computer list held since
 * construction through the store's local saveComputers.
 */
package com.bralafen.android

import com.bralafen.android.core.Computer
import kotlinx.coroutines.CoroutineScope

internal class OrderComputersSave(
    private val store: AccountStore,
    private val computers: ArrayList<Computer>,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list is passed by reference, so any changes made to it after construction are
        // included in what is saved.
        store.local.saveComputers(computers)
    }
}
