/*
 * Loads teams by forwarding to the given store's load call.
 */
package com.bralafen.android

internal suspend fun loadTeams(store: TeamStore) {
    store.load()
}
