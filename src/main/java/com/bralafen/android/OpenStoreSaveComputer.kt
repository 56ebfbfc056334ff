/*
 * Wraps AccountStore.saveComputer as a suspending function value that takes a Computer and passes
 * it to the store.
 */
package com.bralafen.android

import com.bralafen.android.core.Computer

internal class OpenStoreSaveComputer(
    private val store: AccountStore,
) : suspend (Computer) -> Unit {
    override suspend operator fun invoke(computer: Computer) {
        store.saveComputer(computer)
    }
}
