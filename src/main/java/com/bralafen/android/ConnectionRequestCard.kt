/*
 * Renders one chat entry's connection request as a bordered card. It decodes the request from the
 * entry's JSON data and shows a plain fallback line when decoding fails or the request's bot is
 * unknown. A pending request gets one action button: form, login and secret requests open a sheet,
 * while the others run a coroutine that signs in an agent, opens an app, finishes or signs in an
 * installed connector, or installs one from the registry. A settled request shows a status label
 * instead. Local state for busy, error and the two sheets drives the spinner, the error line and
 * which sheet is open, and RequestLogo picks the icon by request kind.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.ComposioApp
import com.bralafen.android.core.ConnectionRequest
import com.bralafen.android.core.Entry
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Both callbacks receive the entry id as the message id, so the caller can tie the resulting app
 * or install flow back to this card.
 */
@Composable
internal fun ConnectionRequestCard(entry: Entry, state: AppState, store: AppStore, openApp: (messageId: String, app: ComposioApp) -> Unit, install: (messageId: String, connector: Connector) -> Unit) {
    val data = entry.data["connectionRequest"]
    // Any decoding exception is swallowed by runCatching, so a malformed payload leads to the same
    // fallback text as a missing one.
    val request = data?.let { value ->
        runCatching { wireJson.decodeFromJsonElement<ConnectionRequest>(value) }.getOrNull()
    }
    // A request whose botId differs from the entry's bot is still shown, but only if that bot
    // exists in state.bots. Returning here skips all the remembered state below.
    if (request == null || (request.botId != entry.botId && state.bots.none { it.id == request.botId })) {
        Text(
            tr("This connection request needs a newer app."),
            color = pair(0x626262, 0xababab),
            style = Type.body,
        )
        return
    }
    val scope = rememberCoroutineScope()
    var sheet by remember { mutableStateOf(false) }
    var isBusy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var showingAgentBackend by remember { mutableStateOf<AgentBackend?>(null) }
    val isPending = request.status == "pending"
    // Work can be in progress here or elsewhere in the app. For an entry with id "e1", the card
    // also shows as busy while state.busy contains "connection:e1".
    val processing = isBusy || state.busy.contains("connection:${entry.id}")
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.testTag("connection:${entry.id}").heightIn(max = 400.dp).fillMaxWidth().border(1.dp, pair(0xe6e6e6, 0x383838), RoundedCornerShape(20.dp)).padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            RequestLogo(state, request)
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier.weight(1f)
            ) {
                Text(if (request.kind == "screenHelp") tr("Screen help") else request.title, color = pair(0x141414, 0xf2f2f2), style = Type.body.semibold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (entry.text.isNotBlank()) Text(entry.text, color = pair(0x626262, 0xababab), style = Type.subheadline, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // Only the exact status "pending" is actionable. Every other status falls to the label
            // branch below.
            if (isPending) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (processing) Spinner()
                    // The first matching kind wins. screenHelp hands off to openScreenAction. form
                    // and login open the sheet as "Fill in" or "Sign in". secret opens it as
                    // "Connect". All other kinds run the coroutine path. Every button except the
                    // screen one also needs request.canConnect and a Ready link.
                    if (request.kind == "screenHelp") PrimaryButton(label = tr("Open screen"), enabled = !processing, onClick = { openScreenAction(store, request) })
                    else if (request.kind in listOf("form", "login") && request.kind != "secret") PrimaryButton(tr(if (request.kind == "form") "Fill in" else "Sign in"), enabled = !processing && request.canConnect && state.actualConnection is LinkState.Ready) { sheet = true }
                    else if (request.kind in listOf("form", "login", "secret")) PrimaryButton(tr("Connect"), enabled = !processing && request.canConnect && state.actualConnection is LinkState.Ready) { sheet = true }
                    else PrimaryButton(tr(if (request.kind == "agent") "Sign in" else "Connect"), enabled = !processing && request.canConnect && state.actualConnection is LinkState.Ready, onClick = {
                        isBusy = true
                        error = null
                        scope.launch {
                            try {
                                // The branches are checked in order: agent, then app, then
                                // connectorId, then registryName. A request matching none of them
                                // does nothing, and the finally block just clears the busy flag.
                                when {
                                    // A matching backend is stored in showingAgentBackend, which
                                    // opens the agent sheet at the end of this card. When no
                                    // backend matches, the IOException message becomes the visible
                                    // error.
                                    request.kind == "agent" -> showingAgentBackend = agentBackends(state).firstOrNull { it.id == request.backend }
                                        ?: throw IOException("Open ${request.title} in Apps to sign in.")
                                    // A null toolkit makes requireNotNull throw
                                    // IllegalArgumentException. The catch below turns that into
                                    // the error text, which falls back to the generic message when
                                    // the exception has no message of its own.
                                    request.kind == "app" -> openApp(entry.id, ComposioApp(requireNotNull(request.toolkit), request.title))
                                    request.connectorId != null -> {
                                        val connectorId = requireNotNull(request.connectorId)
                                        val connector = installedConnectors(store).firstOrNull { it.id == connectorId }
                                        // Sign-in is attempted only when the connector is
                                        // installed and flags needsSignIn. A connector that is
                                        // missing from installedConnectors, or that needs no
                                        // sign-in, goes straight to finishConnectionRequest.
                                        if (connector?.needsSignIn == true) {
                                            if (!CrashReports.signInConnector(store, connectorId, entry.id)) {
                                                throw IOException("Sign-in wasn't confirmed. Connect again to retry.")
                                            }
                                        } else {
                                            finishConnectionRequest(store, entry.id, connectorId)
                                        }
                                    }
                                    request.registryName != null -> install(entry.id, connectorInfo(store, requireNotNull(request.registryName)))
                                }
                            } catch (error: CancellationException) { throw error } catch (caught: Exception) {
                                // CancellationException is rethrown first so that cancelling the
                                // scope, for example when the card leaves composition, still stops
                                // the coroutine. Every other exception is shown instead.
                                error = caught.message ?: "Connection wasn't confirmed. Check its setup and try again."
                            } finally {
                                // This runs on success, failure and cancellation, so the button
                                // cannot stay disabled after an exception.
                                isBusy = false
                            }
                        }
                    })
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (request.status == "ready") Symbol("checkmark", size = 14f, color = pair(0x626262, 0xababab))
                    // Any settled status other than "ready" reads as cancelled. For example, a
                    // status of "failed" shows "Cancelled" without the checkmark, while "ready"
                    // with kind "login" shows the checkmark and "Saved".
                    val status = if (request.status != "ready") "Cancelled" else when (request.kind) {
                        "form" -> "Filled"
                        "login" -> "Saved"
                        "screenHelp" -> "Handed back"
                        "agent" -> "Signed in"
                        else -> "Connected"
                    }
                    Text(tr(status), color = pair(0x626262, 0xababab), style = Type.subheadline)
                }
            }
        }
        WorkThreadLine(entry)
        // This hint appears only while a screenHelp request is still pending.
        if (isPending && request.kind == "screenHelp") Text(tr("The bot is paused until you hand the screen back."), color = pair(0x626262, 0xababab), style = Type.caption)
        // The error text goes through tr, so both thrown messages and the fallback message are
        // looked up as translatable strings.
        error?.let { Text(tr(it), color = pair(0xc23a2b, 0xf0a7a7), style = Type.footnote) }
    }
    // The agent sheet stays open while showingAgentBackend is non-null, and dismissing it resets
    // the value to null.
    BralafenSheet(showingAgentBackend, onDismiss = { showingAgentBackend = null }) { agentSheetContent(state, store, request) }
    // The sheet for form, login and secret requests is driven by the boolean that those buttons
    // set.
    BralafenSheet(sheet, onDismiss = { sheet = false }) { connectionRequestSheetContent(entry, request,state, store) }
}

/**
 * Chooses the card's icon from the request kind. For login requests, the site is passed as a
 * website only when it contains a dot; otherwise the logo is built from the title alone.
 */
@Composable
private fun RequestLogo(state: AppState, request: ConnectionRequest) = when (request.kind) {
    "app" -> AppLogo(request.logo, request.title)
    // Unknown backends fall back to the raw backend id for the icon.
    "agent" -> Box(Modifier.size(46.dp).clip(RoundedCornerShape(12.dp)).background(pair(0xf0f0f0, 0x242424)), contentAlignment = Alignment.Center) { AgentIcon(request.backend?.let { backend -> agentBackends(state).firstOrNull { it.id == backend }?.registry ?: backend }, 26.dp) }
    "login" -> ServiceLogo(null, request.title, website = request.site?.takeIf { '.' in it })
    "screenHelp" -> ServiceLogo(null, tr("Screen help"), request.registryName)
    else -> ServiceLogo(null, request.title, request.registryName)
}
