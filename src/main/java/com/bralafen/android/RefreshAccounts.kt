package com.bralafen.android

/** Reconnects every store, refreshes the cloud state, then runs the "cloud" action if one is registered. */
suspend fun refreshAccounts(accounts: AccountStore) {
	// Store list is read once; stores added while reconnecting are not visited.
	val stores = accounts.stores.state.value
	for (store in stores) store.reconnect()
	refreshCloud(accounts)
	accounts.actions["cloud"]?.perform()
}
