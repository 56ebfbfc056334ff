package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.MarketConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConnectorRequest

/** Click handler for a connector row: opens [connector], installing it first when asked to. */
internal fun InstallConnectorHandler16(
    scope: CoroutineScope,
    connector: MarketConnector,
    connectorDetails: Map<String, MarketConnector>,
    connectorOpening: MutableState<String?>,
    connectorRequests: Map<String, ConnectorRequest>,
    store: AppStore,
): (Boolean) -> Unit = { install ->
    scope.launch {
        // The declared (Boolean) -> Unit type discards the launched Job. The open runs later in
        // scope, not during the click.
        openConnector(connectorDetails, connectorOpening, connectorRequests, store, connector, install)
    }
}
