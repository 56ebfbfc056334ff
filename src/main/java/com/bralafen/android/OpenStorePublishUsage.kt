/*
 * Wraps AccountStore.publishUsage as a suspending function value that takes an AppStore and passes
 * it straight to the store.
 */
package com.bralafen.android

internal class OpenStorePublishUsage(
    private val store: AccountStore,
) : suspend (AppStore) -> Unit {
    override suspend operator fun invoke(usage: AppStore) {
        store.publishUsage(usage)
    }
}
