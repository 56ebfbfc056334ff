/*
 * Starts a connector search for the query in the given scope when not in catalog mode; in catalog
 * mode submitting does nothing.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitSearchAction(
    private val catalogMode: Boolean,
    private val scope: CoroutineScope,
    private val connectors: ConnectorCatalog<MarketConnector>,
    private val query: String,
) : () -> Unit {
    override fun invoke() {
        if (!catalogMode) {
            scope.launch {
                connectors.load(query)
            }
        }
    }
}
