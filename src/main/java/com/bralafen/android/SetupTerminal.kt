/*
 * Runs one setup step in a terminal on the computer. It finds or starts the step's session, hosts
 * the terminal page through TerminalSurface, and adds a header, a scrolling row of extra keys and
 * a status line. The session's state flow decides whether keys are enabled, whether the page takes
 * input and what the status line says. The renderer the page hands over is kept in
 * terminalRenderer for the keyboard and copy buttons and page taps.
 */
package com.bralafen.android

import android.content.ClipboardManager
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AgentAuthMethod
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.secondary
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import unnamed.ActionDispatcher3
import unnamed.ActionTask
import unnamed.LambdaDispatcher
import unnamed.StateSetterAction
import unnamed.SwitchLambda
import unnamed.ThunkAction

/** Keys a phone keyboard lacks, and the bytes each types. */
private val terminalKeys = listOf(
    "esc" to "\u001b",
    "tab" to "\t",
    "ctrl-C" to "\u0003",
    "↑" to "\u001b[A",
    "↓" to "\u001b[B",
    "return" to "\r",
)

/**
 * A setup [step] of agent [backend] (null for the Node.js step, which is the host's own) run in a
 * terminal on the computer: the install, Node.js or sign-in of [method] or [loginProfile]. Links
 * it prints open on the phone. Back stops the terminal; leaving the sheet otherwise keeps it
 * running, and opening the step again shows it as it is.
 */
@Composable
fun SetupTerminal(
    backend: AgentBackend?,
    step: String,
    method: AgentAuthMethod?,
    state: AppState,
    store: AppStore,
    loginProfile: String?,
    back: () -> Unit,
) {
    val context = LocalContext.current
    // Nulls are dropped before joining, so step install with backend id b and no method or profile
    // gives "install/b".
    val key = listOfNotNull(step, backend?.id, method?.id, loginProfile).joinToString("/")
    // Rebuilt when the key or state.generation changes; setupTerminal returns a session still
    // running under the key, or starts a new one in place of one that ended or failed.
    val session = remember(key, state.generation) {
        setupTerminal(
            store,
            key,
            body("step" to step, "backend" to backend?.id, "method" to method?.id, "profile" to loginProfile),
        )
    }
    // Read as Compose state so the extra keys, the input gate and the status line follow each
    // session update.
    val status = session.state.collectAsState().value
    // Null until the page hands over its renderer; the keyboard button stays disabled meanwhile.
    val terminalRenderer = remember { mutableStateOf<TerminalRenderer?>(null) }
    val pageError = remember { mutableStateOf<String?>(null) }
    val close = remember(key, back) { ActionTask(store, key, ThunkAction { back() }, 14.toByte()) }
    val copy = remember(context) { LambdaDispatcher(context.getSystemService(ClipboardManager::class.java), 29.toByte()) }
    val openLink = remember(context) { LambdaDispatcher(context, 28.toByte()) }
    val attach = remember(session) { SwitchLambda(session, terminalRenderer, 24.toByte()) }
    // Keeps one identity per session, so recomposing does not restart TerminalSurface's handoff
    // effect.
    val onRenderer: (TerminalRenderer) -> Unit = remember(attach) { { attach.invoke(it) } }

    // Once the terminal has ended, the page takes no more keys.
    val renderer = terminalRenderer.value
    // Keyed on both, so whichever of renderer and exit code arrives last still sets the gate.
    LaunchedEffect(renderer, status.exitCode) { renderer?.input(status.exitCode == null) }

    // Any step other than install and node is a sign-in, titled by its method's name, or "Sign in"
    // without one.
    val title = when (step) {
        "install" -> "Install"
        "node" -> "Node.js"
        else -> method?.name ?: "Sign in"
    }
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ScreenHeader(
            leading = { IconButton("Back", "chevron.left", onClick = { close.invoke() }) },
            content = { Text(tr(title), style = Type.body.semibold) },
            trailing = {
                IconButton("Keyboard", "keyboard", enabled = renderer != null) {
                    StateSetterAction(terminalRenderer, 11.toByte()).invoke()
                }
                // The first commit's copy button (BotScreenLambda kind 9: enabled with a renderer, copies its selection).
                unnamed.BotScreenLambda(terminalRenderer, 9.toByte()).invoke(this, unnamed.ComposerAdapter.of(currentComposer), 0)
            },
        )
        // Positional callbacks in order: renderer handoff, typed bytes to the session, the spinner
        // until the page is ready, a tap, copied text, a tapped link and a page error.
        TerminalSurface(
            Modifier.weight(1f).fillMaxWidth(),
            onRenderer,
            { session.type(it) },
            { Spinner(16.dp) },
            { StateSetterAction(terminalRenderer, 11.toByte()).invoke() },
            { copy.invoke(it) },
            { openLink.invoke(it) },
            { pageError.value = it },
        )
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The extra keys send their bytes to the session and stay disabled until the session
            // reports connected.
            terminalKeys.forEach { (label, bytes) ->
                StepAction(label, enabled = status.connected) { ActionDispatcher3(session, bytes.toByteArray(), 28.toByte()).invoke() }
            }
        }
        val host = CrashReports.getHostName(state)
        // A page error outranks the session's error, then exit, then starting; exit code 0 reads
        // "Finished on host.", exit code 2 reads "Ended with code 2 on host.", and with none of
        // these the line is hidden.
        val line = pageError.value ?: status.error ?: when {
            status.exitCode == 0 -> "Finished on $host."
            status.exitCode != null -> "Ended with code ${status.exitCode} on $host."
            status.starting -> "Starting on $host…"
            else -> null
        }
        if (line != null) {
            Text(tr(line), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = secondary, style = Type.subheadline)
        }
    }
}
