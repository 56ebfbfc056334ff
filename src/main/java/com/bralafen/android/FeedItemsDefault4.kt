/*
 * Builds the item content lambda for recommended apps, where each entry pairs a
 * MarketFeed$Recommended with a RecommendedVia. The badge text is translated first and only then
 * has {app} replaced by becauseOf, so a translation must keep the placeholder; a null becauseOf
 * leaves the row with no badge. The open callback is remembered and rebuilt when the connector,
 * via or any of the shared dependencies changes.
 */
package com.bralafen.android

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketFeed
import com.bralafen.android.design.tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConnectorRequest
import com.bralafen.android.core.`MarketFeed$Recommended`


/**
 * The row for one recommended app. When the recommendation comes from another app the user
 * already has, the row carries a "Because you use {app}" badge.
 */
internal fun FeedItemsDefault4(
    items: List<Pair<`MarketFeed$Recommended`, RecommendedVia>>,
    scope: CoroutineScope,
    connectorDetails: Map<String, MarketConnector>,
    connectorRequests: Map<String, ConnectorRequest>,
    store: AppStore,
    connectorOpening: MutableState<String?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = items[index]
    val recommended = entry.first
    val via = entry.second
    val connector = recommended.connector
    val badge = recommended.becauseOf?.let { tr("Because you use {app}").replace("{app}", it) }
    val onOpen = remember(connector, via, scope, connectorDetails, connectorRequests, store) {
        { install: Boolean ->
            scope.launch {
                // Runs in a new coroutine of scope, so the click returns before opening finishes;
                // install is passed on unchanged.
                openConnector(connectorDetails, connectorOpening, connectorRequests, store, connector, install)
            }
            // Makes the lambda return Unit instead of the launched Job.
            Unit
        }
    }
    AppRow(connector = connector, badge = badge, onOpen = onOpen)
}
