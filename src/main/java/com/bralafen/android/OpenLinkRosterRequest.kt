package com.bralafen.android

// Loads the roster for the store as part of completing a link.
internal class OpenLinkRosterRequest(private val store: AppStore) {
    /**
     * Suspends until loadRoster returns; its failures reach the caller.
     */
    suspend operator fun invoke() {
        store.loadRoster()
    }
}
