/*
 * Passes the query string straight to the connector catalog's load.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector

internal suspend fun submit(connectors: ConnectorCatalog<MarketConnector>, query: String) {
    connectors.load(query)
}
