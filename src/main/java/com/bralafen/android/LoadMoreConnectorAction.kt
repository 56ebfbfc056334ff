/*
 * Wraps a connector catalog as a suspend action that asks it to loadMore on each call.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector

private class LoadMoreConnectorAction(
    private val connectors: ConnectorCatalog<MarketConnector>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        connectors.loadMore()
    }
}
