/*
 * Loads the team store only when team groups exist; a null store makes this do nothing.
 */
package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

internal class TeamGroupsLoader(
    private val teamGroups: List<TeamGroup>,
    private val teamStore: TeamStore?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (teamGroups.isNotEmpty()) teamStore?.load()
    }
}
