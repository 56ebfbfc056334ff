/*
 * Retries a connector by unpacking the item and install held in a ConnectorOpening and handing
 * them to loadConnector, along with the same detail map, request map, store and opening state.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector
import unnamed.fg0
import androidx.compose.runtime.MutableState

internal suspend fun retryConnector(
    opening: ConnectorOpening,
    connectorDetails: MutableMap<String, MarketConnector>,
    connectorRequests: MutableMap<String, fg0>,
    store: AppStore,
    connectorOpening: MutableState<ConnectorOpening?>) {
    val item = opening.item
    val install = opening.install
    loadConnector(
        connectorDetails,
        connectorRequests,
        store,
        connectorOpening,
        item,
        install)
}
