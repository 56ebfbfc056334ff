package com.bralafen.android

/** Refresh the store's connection. */
internal suspend fun refreshConnectionStep(store: AppStore) {
    // A suspend wrapper, so the refresh can run as a coroutine step.
    refreshConnection(store)
}
