package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

/** Bot ids of the task watches that have not finished yet. */
internal class AppStorePublishSnapshotWatched(
    private val store: AppStore,
) : suspend (CoroutineScope) -> Set<String> {

    override suspend fun invoke(scope: CoroutineScope): Set<String> {
        val watches =
            store.feed.all().filter { !it.finished }.map { watch -> watch.botId }.toSet()
        return watches
    }
}
