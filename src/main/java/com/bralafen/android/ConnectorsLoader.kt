/*
 * Adapts store.marketConnectors into a loader taking query and cursor, returning the page's items
 * paired with its next cursor.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketConnector

internal class ConnectorsLoader(
    private val store: AppStore,
) : suspend (String?, String?) -> Pair<List<MarketConnector>, String?> {
    override suspend fun invoke(query: String?, cursor: String?): Pair<List<MarketConnector>, String?> {
        return store.marketConnectors(query, cursor).let { Pair(it.items, it.nextCursor) }
    }
}
