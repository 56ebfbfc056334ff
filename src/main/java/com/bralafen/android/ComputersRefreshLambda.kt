/*
 * Wraps the cloud computer refresh as a suspending no-argument function.
 */
package com.bralafen.android

private class ComputersRefreshLambda(
    private val accounts: AccountStore
) : suspend () -> Unit {
    override suspend fun invoke() {
        accounts.refreshCloudComputers()
    }
}
