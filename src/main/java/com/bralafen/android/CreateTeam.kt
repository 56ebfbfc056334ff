package com.bralafen.android

import kotlinx.coroutines.CancellationException

/**
 * Create a team, then enter it. Any failure other than cancellation is ignored.
 */
internal suspend fun createTeam(store: TeamStore, name: String, push: (AccountScreen) -> Unit) {
    try {
        val created = store.create(name)
        push(`AccountScreen$Team`(created))
    } catch (error: Exception) {
        // Cancellation is rethrown so a cancelled coroutine still stops here.
        if (error is CancellationException) throw error
    }
}
