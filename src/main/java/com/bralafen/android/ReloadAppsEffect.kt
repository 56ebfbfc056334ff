/*
 * Wraps reloadApps as a suspend effect that receives a coroutine scope and forwards the store,
 * connector catalog, query and catalogItems state to it. Here catalogItems holds MarketItem
 * values, not only connectors.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class ReloadAppsEffect(
    private val store: AppStore,
    private val connectors: ConnectorCatalog<MarketConnector>,
    private val query: String,
    private val catalogItems: MutableState<List<MarketItem>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reloadApps(
            store,
            connectors,
            query,
            catalogItems,
        )
    }
}
