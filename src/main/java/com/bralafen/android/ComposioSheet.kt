package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AppConnectionSession
import com.bralafen.android.core.AppConnectionState
import com.bralafen.android.core.ComposioApp
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import com.bralafen.android.design.CardSection
import unnamed.ComposerAdapter
import unnamed.DispatchLambda
import unnamed.SwitchedLambda
import unnamed.UrlLauncher
import unnamed.ComposioConnectContent
import unnamed.ScreenContentLambda3
import unnamed.ThunkAction

/**
 * The sheet that connects a Composio [app] for the chat's connection request: the computer's plan
 * either opens the app's sign-in page in the browser or asks for its fields here. Once the app
 * reports connected, the pending request ([connectionRequest]) is confirmed. The header's button is
 * the first commit's ComposioConnectContent.
 */
@Composable
internal fun ComposioSheetContent(app: ComposioApp, state: AppState, store: AppStore, connectionRequest: MutableState<String?>) {
    val scope = rememberCoroutineScope()
    val uri = LocalUriHandler.current
    // A connection already begun is picked up again by its id when the sheet comes back.
    val connectionId = rememberSaveable(app.slug) { mutableStateOf<String?>(null) }
    val session = remember(app.slug, state.generation) {
        AppConnectionSession(scope, AppConnectionTransport(state.generation, store, app.slug), connectionId.value)
    }
    DisposableEffect(session) { onDispose { session.close() } }
    val current = session.state.collectAsState().value
    val status = remember(session) { mutableStateOf<AppConnectionState>(current) }
    status.value = current
    val opened = rememberSaveable(app.slug) { mutableStateOf(false) }
    val finished = remember(app.slug) { mutableStateOf(false) }
    val values = remember(app.slug) { mutableStateOf<Map<String, String>>(emptyMap()) }
    val error = remember(app.slug) { mutableStateOf<String?>(null) }
    LaunchedEffect(current.connectionId) { ComposioConnectIdCollector(status, connectionId)(this) }
    LaunchedEffect(current.plan?.url) { ComposioConnectBrowserOpener(status, opened, uri, error)(this) }
    LaunchedEffect(current.connected) {
        ComposioConnectFinisher(connectionRequest.value, status, finished, store, app, values, error)(this)
    }
    val dismiss = LocalDismissModal.current
    Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        // The header's Connect button (a spinner while saving) for a plan that asks for fields, Done once finished.
        ModalHeader(app.name) {
            ComposioConnectContent(finished.value, ThunkAction { dismiss(); Unit }, current.plan, session, status, values)
                .invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The first commit's app row (SwitchedLambda kind 13): its logo, name and description (none for an app a chat request names).
            SwitchedLambda(app, 13.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
            val plan = current.plan
            when {
                current.connected -> Text(tr("Connected"), color = pair(0x141414, 0xF2F2F2), style = Type.body)
                current.loading || plan == null -> Spinner(14.dp)
                plan.status == "needsFields" -> {
                    // The first commit's field (ScreenContentLambda3 kind 20): its label, and its note.
                    plan.fields.forEach { field ->
                        ScreenContentLambda3(field, values, 20.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
                    }
                }
                // A sign-in page's plan: the first commit's card (DispatchLambda kind 14), whose Sign in opens the page again.
                else -> CardSection(rows = DispatchLambda(plan, UrlLauncher.of(uri), error, 14.toByte()))
            }
            (error.value ?: current.error)?.let { Text(tr(it), color = pair(0xC2392B, 0xF0A7A7), style = Type.footnote) }
        }
    }
}
