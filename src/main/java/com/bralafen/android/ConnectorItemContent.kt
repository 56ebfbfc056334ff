/*
 * Renders one connector row for a list index and, on click, launches a coroutine in the given
 * scope that opens that connector's card by its slug. The shared details and request maps, the
 * store and the opening state are passed through to openConnectorCard.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bralafen.android.core.MarketConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

internal class ConnectorItemContent(
    private val items: List<MarketConnector>,
    private val scope: CoroutineScope,
    private val connectorDetails: Map<String, GenericCard>,
    private val connectorRequests: Map<String, Deferred<GenericCard?>>,
    private val store: AppStore,
    private val connectorOpening: MutableState<String?>,
) {
    @Composable
    operator fun invoke(index: Int) {
        val connector = items.get(index)
        AppRow(
            connector,
            onClick = remember(scope, connectorDetails, connectorRequests, store, connector) {
                {
                    scope.launch {
                        openConnectorCard(
                            connector.slug,
                            connectorDetails,
                            connectorRequests,
                            store,
                            connectorOpening,
                        )
                    }
                }
            },
        )
    }
}
