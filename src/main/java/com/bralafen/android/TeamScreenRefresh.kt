/*
 * Opens the membership in the store and loads billing, then calls refreshCloud even without a
 * store.
 */
package com.bralafen.android

import com.bralafen.android.core.TeamMembership

internal suspend fun refreshTeamScreen(store: TeamStore?, membership: TeamMembership, accounts: AccountStore) {
    store?.open(membership)
    store?.loadBilling()
    refreshCloud(accounts)
}
