/*
 * Runs a connector sign-in started from the app and finishes it when the browser returns.
 * connectorSignIn asks the host for a sign-in URL and an optional code, then opens the system
 * browser. On the "app" callback path it first saves a PendingConnectorOAuth record, which
 * AccountStore.finishConnectorSignIn later reads, validates against the returned URI and clears.
 * On the "host" path it instead polls the computer's connector list until the connector reports
 * signed in. Both paths use the state generation to ignore results that belong to a connection
 * that has since been replaced.
 */
package com.bralafen.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.bralafen.android.core.ConnectorSignIn
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.OAuthReturn
import com.bralafen.android.core.PendingConnectorOAuth
import com.bralafen.android.core.deadline
import com.bralafen.android.core.externalHttps
import com.bralafen.android.core.parseOAuthReturn
import com.bralafen.android.core.wireJson
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.fg0


private suspend fun askSignInCode(store: AppStore, code: String, declined: fg0): Boolean = CrashReports.askSignInCode(store, code, declined)

suspend fun AppStore.connectorSignIn(requestId: String?, id: String, declined: fg0) {
    // Captured before the host query, so polling and error handling are tied to the connection
    // that started this sign-in.
    val generation = state.value.generation
    val response = hostQuery(
        this,
        "connectorSignIn",
        JsonObject(mapOf("id" to JsonPrimitive(id), "showsCode" to JsonPrimitive(true))),
        60_000L
    )
    val sign = wireJson.decodeFromJsonElement(ConnectorSignIn.serializer(), response)
    val computer = state.value.computer
    // If this throws, it does so before the code is shown, anything is saved or the browser opens.
    externalHttps(sign.url)

    val code = sign.code
    if (code != null) {
        // A false answer ends the sign-in before the clipboard is touched, a record is written or
        // the browser opens.
        if (!askSignInCode(this, code, declined)) return
        application.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("Brightloom", code))
    }

    // Any callback other than "app" or "host" throws here, before the browser opens.
    when (sign.callback) {
        "app" -> {
            // Persist before the system browser opens.
            val pending = PendingConnectorOAuth.create(sign, id, computer.id, System.currentTimeMillis())
                .copy(requestId = requestId)
            withContext(Dispatchers.IO) { ConnectorOAuthBook(local.directory).save(pending) }
        }
        "host" -> {
            // A host callback leaves no pending app sign-in behind.
            withContext(Dispatchers.IO) { ConnectorOAuthBook(local.directory).clear() }
        }
        else -> error("This sign-in callback needs a newer app.")
    }

    val target = Uri.parse(sign.url)
    val intent = Intent(Intent.ACTION_VIEW, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        application.startActivity(intent)
    } catch (failure: Exception) {
        // Clears the record saved on the "app" path so a later return cannot match a sign-in whose
        // browser never opened; the cause is kept on the IOException.
        withContext(Dispatchers.IO) { ConnectorOAuthBook(local.directory).clear() }
        throw IOException("Couldn't open the sign-in browser.", failure)
    }

    // The host confirms the sign-in itself, so poll the computer until it does.
    if (sign.callback == "host") {
        // The wait is 600,000 ms, which is ten minutes. awaitConnectorSignedIn only returns true,
        // so a null result always means the timeout elapsed.
        val complete = withTimeoutOrNull(600_000L) {
            awaitConnectorSignedIn(this@connectorSignIn, generation, requestId, id)
        }
        if (complete == null) {
            error("Sign-in wasn't confirmed. Check the computer and installed connections before trying again.")
        }
    }
}

// Polls only while the app is in the foreground and the same connection is ready.
private suspend fun awaitConnectorSignedIn(store: AppStore, generation: Int, requestId: String?, id: String): Boolean {
    // The loop never returns false. It ends only on a match, an exception or cancellation by the
    // caller's timeout.
    while (true) {
        delay(2_000L)
        // This suspends until all three conditions hold at once. A backgrounded app therefore
        // delays the next query without failing it.
        combine(store.foregroundState, store.state) { foreground, current ->
            foreground && current.generation == generation && current.actualConnection is LinkState.Ready
        }.first { it }
        val entries = hostQuery(store, "connectors", JsonObject(emptyMap()), 60_000L, generation)
        val connectors = wireJson.decodeFromJsonElement(
            ListSerializer(InstalledConnector.serializer()),
            entries.jsonObject.getValue("items")
        )
        if (connectors.firstOrNull { it.id == id && it.auth == "signedIn" } != null) {
            // The connection request is finished only when one was passed in; plugins are
            // refreshed in both cases.
            if (requestId != null) finishConnectionRequest(store, requestId, id, generation = generation)
            refreshPlugins(store)
            return true
        }
    }
}

suspend fun AccountStore.finishConnectorSignIn(uri: Uri) {
    // This stays null if parsing or activation fails. In that case the catch below sets the error
    // unconditionally.
    var started: Int? = null
    try {
        val parsed = parseOAuthReturn(uri.toString())
        // Waits at most 35,000 ms for the account to activate.
        val live = deadline(35_000L, "This account didn't finish opening.") { activated() }
        started = live.generation
        val directory = local.directory
        val pending = withContext(Dispatchers.IO) { ConnectorOAuthBook(directory).read() }
            ?: throw IOException("No connector sign-in is pending for this account. Start sign-in again.")
        val computer = store(pending.computerId)
            ?: throw IllegalArgumentException("The computer that started this sign-in is no longer paired here.")
        // Validation uses the parsed return, the paired computer's id and the current time, and it
        // runs before the computer is contacted.
        pending.validate(parsed, computer.id, System.currentTimeMillis())
        finishConnectorSignIn(computer, parsed, pending, directory)
    } catch (cancellation: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as a failed sign-in.
        throw cancellation
    } catch (failure: Exception) {
        mutableState.update { current ->
            if (started == null || current.generation == started) {
                current.copy(
                    error = "Connector sign-in didn't complete. Reconnect and start sign-in again; the connector remains installed."
                )
            } else {
                current
            }
        }
    }
}

/**
 * Called from the AccountStore extension above. Its four-argument signature selects this overload.
 */
private suspend fun finishConnectorSignIn(
    store: AppStore,
    parsed: OAuthReturn,
    pending: PendingConnectorOAuth,
    directory: File
) {
    CrashReports.finishConnectorSignIn(store, parsed, pending, directory)
    // Reached only after the computer finished the sign-in, so a failed callback leaves the
    // pending record in place.
    withContext(Dispatchers.IO) { ConnectorOAuthBook(directory).clear() }
}
