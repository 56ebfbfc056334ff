/*
 * Builds the item content lambda for a lazy list of connectors: each index renders its connector
 * as an AppRow whose open callback comes from InstallConnectorHandler16.
 */
package com.bralafen.android

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bralafen.android.core.MarketConnector
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectorRequest

/** The row for one connector: an [AppRow] whose click opens (or installs) the connector. */
internal fun FeedItemsDefault20(
    items: List<MarketConnector>,
    scope: CoroutineScope,
    connectorDetails: Map<String, MarketConnector>,
    connectorRequests: Map<String, ConnectorRequest>,
    store: AppStore,
    connectorOpening: MutableState<String?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val connector = items[index]
    val onOpen = remember(scope, connectorDetails, connectorRequests, store, connector) {
        // Remembered, so recomposition reuses this handler until scope, either map, store or the
        // connector changes.
        InstallConnectorHandler16(scope, connector, connectorDetails, connectorOpening, connectorRequests, store)
    }
    AppRow(connector = connector, onOpen = onOpen)
}
