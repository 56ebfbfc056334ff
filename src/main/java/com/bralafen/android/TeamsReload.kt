package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

/**
 * The teams list loaded again as the teams screen launches it with only its store (MultiActionHandler
 * kind 13, the Teams list's Try again; the body is read from what it captures: the store's load).
 */
fun reloadTeams(teams: TeamStore): suspend CoroutineScope.() -> Unit = { teams.load() }
