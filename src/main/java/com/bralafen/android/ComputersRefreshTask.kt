/*
 * Runs the cloud computer refresh as a scoped suspend task; the scope is unused.
 */
package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

internal class ComputersRefreshTask(
    private val accounts: AccountStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        accounts.refreshCloudComputers()
    }
}
