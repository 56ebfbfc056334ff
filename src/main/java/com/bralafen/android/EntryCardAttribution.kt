/*
 * Submits the entered code to the store and closes the card only if the store then reports it
 * attributed.
 */
package com.bralafen.android

import unnamed.StateRef

internal suspend fun entryCardAttribution(
    store: InviteStore,
    code: StateRef<String>,
    open: StateRef<Boolean>,
) {
    store.attribute(code.value)
    if (store.attributed) open.value = false
}
