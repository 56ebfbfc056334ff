package com.bralafen.android

// The billing screen's refreshes under the names it calls them by.

/** Fetches the invite status again. */
internal suspend fun InviteStore.refresh() = load()

/** Refreshes the account from the cloud. */
internal fun AccountStore.refresh() = refreshCloud()
