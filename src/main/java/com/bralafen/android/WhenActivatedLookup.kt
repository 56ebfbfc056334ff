/*
 * Opens the activated account context if it arrives within 30 seconds; otherwise does nothing.
 */
package com.bralafen.android

import kotlinx.coroutines.withTimeoutOrNull

private suspend fun whenActivatedLookup(store: AccountStore, open: (AccountContext) -> Unit) {
    val found = withTimeoutOrNull(30_000) { store.activated() }
    if (found != null) open(found)
}
