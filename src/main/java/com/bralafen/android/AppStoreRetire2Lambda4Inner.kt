package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

/** Reads every task watch of the feed. */
internal class AppStoreRetire2Lambda4Inner(
    private val store: AppStore,
) : suspend (CoroutineScope) -> List<TaskWatch> {

    override suspend fun invoke(scope: CoroutineScope): List<TaskWatch> {
        // Includes finished watches, so every bot is unregistered.
        val watches = store.feed.all()
        return watches
    }
}
