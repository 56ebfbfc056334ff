package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

/** Clears the feed and closes the local database. */
internal class AppStoreRetire2Lambda5(
    private val store: AppStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The feed is cleared before the database closes.
        store.feed.clear()
        store.database?.close()
        // This is nulled after closing, so close is never called twice.
        store.database = null
    }
}
