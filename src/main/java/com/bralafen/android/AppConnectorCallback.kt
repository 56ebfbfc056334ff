/*
 * Adapts a marketplace app entry into a callback that takes an install flag. Each call launches a
 * coroutine in the given scope that hands the entry's connector, the flag, and the shared detail
 * map, opening flag, request map and store to openConnector.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConnectorRequest
import unnamed.StateRef
import com.bralafen.android.core.`MarketFeed$Entry`


private class AppConnectorCallback(
    private val scope: CoroutineScope,
    private val entry: `MarketFeed$Entry`.App,
    private val connectorDetails: MutableMap<String, MarketConnector>,
    private val connectorOpening: StateRef<Boolean>,
    private val connectorRequests: MutableMap<String, ConnectorRequest>,
    private val store: AppStore,
) : (Boolean) -> Unit {
    override fun invoke(install: Boolean) {
        // invoke returns before openConnector runs, because the call is launched rather than
        // awaited.
        scope.launch {
            openConnector(
                connectorDetails = connectorDetails,
                connectorOpening = connectorOpening,
                connectorRequests = connectorRequests,
                store = store,
                connector = entry.connector,
                install = install,
            )
        }
    }
}
