package com.bralafen.android

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The billing screen's refreshes under the names it calls them by.

/** Fetches the invite status again (the first commit's `loadInvites`). */
internal suspend fun InviteStore.refresh() = loadInvites(this)

/** Refreshes the accounts: every computer's link again, then the cloud (the first commit's refreshAccounts). */
internal fun AccountStore.refresh() {
    viewModelScope.launch { refreshAccounts(this@refresh) }
}
