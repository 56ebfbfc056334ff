/*
 * Clears the store's pending prompt with an atomic compare-and-set update.
 */
package com.bralafen.android

import kotlinx.coroutines.flow.update

internal fun AccountStore.dismissPendingPrompt() {
    mutableState.update { it.copy(pendingPrompt = null) }
}
