package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bralafen.android.core.ConnectionRequest
import com.bralafen.android.core.Entry
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.design.PrimaryButton
import unnamed.ComposerAdapter

// What ConnectionRequestCard.kt calls and no file holds, written from its calls: each hands on to the
// first commit's piece doing that work.

/** The registry connector a connection request installs (the chat's install action takes a MarketConnector). */
typealias Connector = MarketConnector

/** A screen-help request's Open screen: the first commit's DispatchLambda3 kind 13 opens the computer's screen for the request's bot. */
internal fun openScreenAction(store: AppStore, request: ConnectionRequest) { unnamed.DispatchLambda3(store, request, 13.toByte()).invoke() }

/** The connectors installed on the computer. */
internal fun installedConnectors(store: AppStore): List<InstalledConnector> = store.state.value.plugins?.connectors.orEmpty()

/** An agent request's sheet: the first commit's sheet content (ComposableBlock kind 6), the agent's AgentSheet
 *  under the request's login profile, checking the agent again when the request names none. */
@Composable
internal fun agentSheetContent(state: AppState, store: AppStore, request: ConnectionRequest) {
    val backend = agentBackends(state).firstOrNull { it.id == request.backend } ?: return
    unnamed.ComposableBlock(state, store, request, 6).invoke(backend, ComposerAdapter.of(currentComposer), 0)
}

/** A form, login or secret request's sheet (PricesKt.ConnectionRequestFormSheet). */
@Composable
internal fun connectionRequestSheetContent(entry: Entry, request: ConnectionRequest, state: AppState, store: AppStore) =
    PricesKt.ConnectionRequestFormSheet(entry, request, state, store, ComposerAdapter.of(currentComposer), 0)

/** An app's logo at the card's size (MarketRowsKt.AppLogo). */
@Composable
internal fun AppLogo(logo: String?, title: String) = MarketRowsKt.AppLogo_6a0pyJM(46f, 0, 0, ComposerAdapter.of(currentComposer), logo, title)

/** An agent's icon (MarketRowsKt.AgentIcon). */
@Composable
internal fun AgentIcon(agentId: String?, size: Dp) = MarketRowsKt.AgentIcon_ziNgDLE(agentId, size.value, ComposerAdapter.of(currentComposer), 0)

/** The line naming the work thread an entry belongs to (PermissionCardKt.WorkThreadLine). */
@Composable
internal fun WorkThreadLine(entry: Entry) = PermissionCardKt.WorkThreadLine(entry, Modifier, ComposerAdapter.of(currentComposer), 0, 0)

/** The primary button under the name the card gives its title. */
@Composable
internal fun PrimaryButton(label: String, enabled: Boolean, onClick: () -> Unit) = PrimaryButton(label, null, enabled, onClick)

/** A connector's request finished with [connectorId] (the card's call, with the store first). */
internal suspend fun finishConnectionRequest(store: AppStore, entryId: String, connectorId: String) =
    store.finishConnectionRequest(entryId, connectorId)
