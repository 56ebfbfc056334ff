/*
 * Hooks the account store's unreachable callback into the team store before loading teams.
 */
package com.bralafen.android

internal suspend fun loadTeamsOnStart(store: TeamStore?, accounts: AccountStore) {
  store?.setOnUnreachable(accounts::noteCloudUnreachable)
  store?.load()
}
