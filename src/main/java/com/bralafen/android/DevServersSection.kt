/*
 * Renders a card listing a bot's dev servers, one row each, plus a sheet with the log output of
 * whichever server the user picked. DevServersSection holds that selection; each row sets it
 * through its onLogs callback, and dismissing the sheet clears it. A row's tap either opens the
 * server's address or shows its logs, and its overflow menu, built by menuItems, sends restart,
 * stop or remove commands through AppStore.command. DevServerLogsView fetches logs with
 * AppStore.devServerLogs in a LaunchedEffect keyed on the server id and a refresh counter, and
 * shows a loading, text, empty or error state. The public functions at the end run the row and
 * logs views through composeFor with a composer supplied by the caller.
 */
package com.bralafen.android

import android.content.ClipData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.DevServer
import com.bralafen.android.core.DevServerAction
import com.bralafen.android.core.DevServerStatus
import com.bralafen.android.core.DevServerTap
import com.bralafen.android.core.`DevServerTap$Open`
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.DropdownMenu
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.monospacedDigit
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@Composable
fun DevServersSection(bot: Bot, store: AppStore) {
    // Holds the server whose logs sheet is open; null means no server is selected.
    var logsServer by remember { mutableStateOf<DevServer?>(null) }

    CardSection("Dev servers") {
        for (server in bot.devServers) {
            // Each row's callback captures its own server, so choosing Logs on one row selects
            // exactly that server for the sheet.
            row { DevServerRow(bot.id, server, store) { logsServer = server } }
        }
    }
    // The sheet gets the current selection and a dismiss callback that resets it to null; its
    // content lambda receives the server whose logs to show.
    BralafenSheet(logsServer, { logsServer = null }) { server ->
        DevServerLogsView(bot.id, server, store)
    }
}

@Composable
private fun DevServerRow(botId: String, server: DevServer, store: AppStore, onLogs: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()

    // Any exception from openUri is reported through store.showError, and the Open event is
    // captured only when openUri returns normally.
    fun open(address: String) {
        try {
            uriHandler.openUri(address)
            Analytics.capture(AnalyticsEvent.DevServerAction(DevServerUse.Open))
        } catch (e: Exception) {
            store.showError(e)
        }
    }

    // The event is captured before the write; setClipEntry is a suspending call, so it runs in the
    // row's coroutine scope, and the copy counts even if that write later fails.
    fun copy(address: String) {
        Analytics.capture(AnalyticsEvent.DevServerAction(DevServerUse.Copy))
        scope.launch {
            clipboard.setClipEntry(ClipData.newPlainText("Address", address).toClipEntry())
        }
    }

    // An Open tap opens its address, any other tap kind opens the logs sheet, and a null tap
    // leaves action null.
    val action = server.tap?.let { tap ->
        when (tap) {
            is `DevServerTap$Open` ->
                fun() { open(tap.address) }
            else -> onLogs
        }
    }
    // Without a tap target the row isn't clickable.

    Row(
        Modifier.fillMaxWidth().heightIn(min = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this inner row is clickable and it takes the width left after the menu button, so
        // tapping the ellipsis never triggers the row action.
        Row(
            Modifier
                .weight(1f)
                .then(if (action != null) Modifier.plainButton(onClick = action) else Modifier),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name takes the leftover width and ellipsizes on one line, so the status text on
            // the right keeps its full width.
            Text(
                server.name, Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2),
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = Type.body,
            )

            // Spinner while the server is starting.
            if (server.status == DevServerStatus.Starting) {
                Spinner(11.dp)
            }

            // Monospaced digits keep the value's width steady as numbers change; a Failed server
            // shows it in the same error color the logs view uses for fetch errors.
            Text(
                tr(server.rowValue), style = Type.body.monospacedDigit, maxLines = 1,
                color = if (server.status == DevServerStatus.Failed) pair(0xC23A2B, 0xF0A7A7)
                        else pair(0x626262, 0xABABAB),
            )
        }

        // The menu gets the row's own open and copy functions, so its Open and Copy address items
        // share the row's analytics and error handling.
        DropdownMenu(
            { menuItems(botId, server, store, onLogs, ::open, ::copy) },
            Modifier.padding(horizontal = 12.dp).height(32.dp).width(44.dp),
            contentDescription = tr("More actions for {name}").replace("{name}", server.name),
        ) {
            Text("\u22EF", style = Type.body)
        }
    }
}

/**
 * Builds the overflow menu from the tap kind and status: a Failed server with an Open tap gets
 * Open, Copy address, Logs, Start, Remove, while a running server with no tap gets Logs, Restart,
 * Stop, Remove.
 */
private fun menuItems(
    botId: String,
    server: DevServer,
    store: AppStore,
    onLogs: () -> Unit,
    open: (String) -> Unit,
    copy: (String) -> Unit,
): List<MenuItem> {
    // Sends the action for this server; the key pairs the method with the server id.
    fun act(action: DevServerAction) {
        store.command(
            action.method,
            body("botId" to botId, "id" to server.id),
            "${action.method}:${server.id}",
        )
    }

    val tap = server.tap
    return buildList {
        if (tap is `DevServerTap$Open`) {
            add(MenuItem("Open") { open(tap.address) })
            add(MenuItem("Copy address") { copy(tap.address) })
        }
        add(MenuItem("Logs", action = onLogs))
        if (server.status == DevServerStatus.Failed) {
            // A failed server is started again by sending the Restart action; only the label
            // differs.
            add(MenuItem("Start") { act(DevServerAction.Restart) })
        } else {
            add(MenuItem("Restart") { act(DevServerAction.Restart) })
            add(MenuItem("Stop") { act(DevServerAction.Stop) })
        }
        // Remove is offered whatever the server's status.
        add(MenuItem("Remove") { act(DevServerAction.Remove) })
    }
}

@Composable
private fun DevServerLogsView(botId: String, server: DevServer, store: AppStore) {
    // Both states are keyed on server.id, so switching to another server resets the counter to 0
    // and the output to Loading instead of showing the previous server's logs.
    var refresh by remember(server.id) { mutableIntStateOf(0) }
    var output by remember(server.id) { mutableStateOf<DevServerOutput>(DevServerOutput.Loading.INSTANCE) }

    // Reloads whenever the server changes or a refresh is requested.
    LaunchedEffect(server.id, refresh) {
        // CancellationException is rethrown so that a key change or leaving the composition ends
        // the load without writing a Failed state; other errors show their message, or toString
        // when the message is null.
        output = try {
            DevServerOutput.Shown(store.devServerLogs(botId, server.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DevServerOutput.Failed(e.message ?: e.toString())
        }
    }

    // The exit code is only shown for failed servers.
    val exitSuffix = server.exitCode
        ?.takeIf { server.status == DevServerStatus.Failed }
        ?.let { code -> " \u00b7 " + tr("Exit code {code}").replace("{code}", code.toString()) }
        ?: ""

    Column(Modifier.fillMaxSize()) {
        // Header Refresh only bumps the counter and leaves the current output in place, so old
        // text stays visible until the new fetch finishes.
        ModalHeader(
            { Text(server.name + exitSuffix, maxLines = 1, overflow = TextOverflow.Ellipsis, style = Type.body) },
            { Text(tr("Refresh"), Modifier.plainButton(onClick = { refresh++ }), style = Type.body) },
        )

        when (val value = output) {
            is DevServerOutput.Shown ->
                if (value.text.isEmpty()) {
                    LogsState {
                        Text(tr("No output yet"), color = pair(0x626262, 0xABABAB), style = Type.body)
                    }
                } else {
                    // reverseScrolling starts the view at the bottom, so the end of the output is
                    // visible first; weight(1f) makes it fill the space under the header.
                    SelectionContainer(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState(), reverseScrolling = true)
                    ) {
                        Text(value.text, style = Type.body)
                    }
                }
            is DevServerOutput.Failed -> LogsState {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(value.message, color = pair(0xC23A2B, 0xF0A7A7), style = Type.body)
                    // Retry sets Loading before bumping the counter, so the spinner replaces the
                    // error message while the fetch runs.
                    Text(
                        tr("Retry"),
                        Modifier.plainButton(onClick = {
                            output = DevServerOutput.Loading.INSTANCE
                            refresh++
                        }),
                        style = Type.body,
                    )
                }
            }
            // Loading is a single shared instance, so this branch matches it by equality.
            DevServerOutput.Loading.INSTANCE -> LogsState { Spinner(16.dp) }
        }
    }
}

/** Centers a placeholder in the space the logs would take. */
@Composable
private fun LogsState(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() }
}

// A server's row and its logs sheet under the names and argument orders of the decompiled lambdas that redraw them.
@Suppress("UNUSED_PARAMETER")
@JvmName("rowForBot")
fun devServerRowFor(bot: Bot, server: DevServer, store: AppStore, logsServer: androidx.compose.runtime.MutableState<DevServer?>, composer: androidx.compose.runtime.Composer, changed: Int?) =
    composeFor(composer) { DevServerRow(bot.id, server, store) { logsServer.value = server } }

/**
 * Renders the logs view for the bot's id through composeFor with the given composer, taking the
 * server directly, while rowForBot above opens logs by writing the server into the holder it is
 * passed; devServerRow below passes an empty onLogs, so its Logs item and non-Open taps do
 * nothing.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("logsForBot")
fun devServerLogsFor(bot: Bot, store: AppStore, server: DevServer, composer: androidx.compose.runtime.Composer, changed: Int?) =
    composeFor(composer) { DevServerLogsView(bot.id, server, store) }

// The row as the decompiled lambda without a logs holder redraws it (ComposableLambda2 kind 7): no logs action to open.
@Suppress("UNUSED_PARAMETER")
@JvmName("devServerRow")
fun devServerRowAt(changed: Int, composer: androidx.compose.runtime.Composer, store: AppStore, server: DevServer, botId: String) =
    composeFor(composer) { DevServerRow(botId, server, store) {} }

// The logs placeholder as the decompiled restart block redraws it (SectionDispatcher): the content is the Java block it was handed.
@Suppress("UNUSED_PARAMETER")
@JvmName("logsPanel")
fun logsStateFor(changed: Byte, content: Function2<Any?, Any?, Any?>, composer: Any?) =
    composeFor(composer) { LogsState { content.invoke(unnamed.ComposerAdapter.of(androidx.compose.runtime.currentComposer), 6) } }
