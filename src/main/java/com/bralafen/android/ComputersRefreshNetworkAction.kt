package com.bralafen.android

import com.bralafen.android.core.LinkState
import kotlinx.coroutines.launch


private class ComputersRefreshNetworkAction(
    private val store: AppStore
) : () -> Unit {
    override fun invoke() {
        val channel = store.channel
        // Refreshes only when a channel exists and is Ready; otherwise nothing happens.
        if (channel != null && channel.state.value is LinkState.Ready) {
            store.contextScope.launch { store.refreshNetwork(channel) }
        }
    }
}

/** The network sheet's refresh as the computers screen hands it on (the Java's store::refreshNetwork). */
fun refreshNetwork(store: AppStore) = ComputersRefreshNetworkAction(store)()
