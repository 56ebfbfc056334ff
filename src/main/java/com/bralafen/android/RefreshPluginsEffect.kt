package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend effect. The passed scope is not used; the work runs in the caller's coroutine.
 */
internal class RefreshPluginsEffect(
    private val store: AppStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshPlugins(store)
    }
}
