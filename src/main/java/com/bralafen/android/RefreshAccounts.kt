package com.bralafen.android

/** Reconnects every store, refreshes the cloud state, then waits for the "cloud" action if one is registered. */
suspend fun refreshAccounts(accounts: AccountStore) {
	// Store list is read once; stores added while reconnecting are not visited.
	val stores = accounts.stores.value
	for (store in stores) store.reconnect()
	refreshCloud(accounts)
	accounts.actions["cloud"]?.join()
}
