/*
 * Callback for a recommended connector. Each call records an analytics event with the connector's
 * name and via value, then launches openConnector in the scope with the shared maps, opening flag,
 * store and install flag.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConnectorRequest
import unnamed.StateRef

private class RecommendedConnectorCallback(
    private val connector: MarketConnector,
    private val via: RecommendedVia,
    private val scope: CoroutineScope,
    private val connectorDetails: MutableMap<String, MarketConnector>,
    private val connectorOpening: StateRef<Boolean>,
    private val connectorRequests: MutableMap<String, ConnectorRequest>,
    private val store: AppStore,
) : (Boolean) -> Unit {
    override fun invoke(install: Boolean) {
        // The event is captured synchronously before the launch, so it is recorded even if the
        // launched coroutine is later cancelled.
        Analytics.capture(
            AnalyticsEvent.MarketplaceRecommendedOpened(
                name = connector.name,
                via = via,
            )
        )
        scope.launch {
            openConnector(
                connectorDetails = connectorDetails,
                connectorOpening = connectorOpening,
                connectorRequests = connectorRequests,
                store = store,
                connector = connector,
                install = install,
            )
        }
    }
}
