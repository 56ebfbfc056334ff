/*
 * Builds the bot computer tab as a column of cards. The first card holds a header with the host
 * name and connection label, plus a live screen preview. Other cards appear only for a reported
 * screen or for any dev servers. The preview streams only when the app is in the foreground, the
 * link is Ready, the screen is available, no screen request is pending and no prompt is showing.
 * It opens a session through the store when all of these hold and closes it when any stops
 * holding.
 */
package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bralafen.android.core.Bot
import com.bralafen.android.core.LinkState
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.LocalDark
import com.bralafen.android.design.Type
import com.bralafen.android.design.hex
import com.bralafen.android.design.medium
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr

val SCRIM = Color.Black.copy(alpha = 0.55f)

@Composable
fun BotComputerTab(
    bot: Bot,
    state: AppState,
    store: AppStore,
    screenVisible: Boolean,
    focused: Boolean,
    onNavigateToThread: (String) -> Unit,
) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.BotComputer))

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        CardSection { row { BotComputerContent(state, store, bot) } }

        // Only while the bot reports a screen.
        state.screen?.let { screen ->
            CardSection { row { ScreenPreviewSlot(screen, screenVisible, onNavigateToThread, focused) } }
        }

        // Dev servers, when the bot has any.
        if (bot.devServers.isNotEmpty()) {
            DevServersSection(bot, store)
        }
    }
}

@Composable
private fun ComputerHeader(state: AppState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The glyph is null until a hello message has arrived.
        ComputerBadge(size = 20.dp, glyph = state.hello?.text("device"), color = state.computer.color)
        Text(
            CrashReports.getHostName(state), style = Type.body.medium, modifier = Modifier.weight(1f),
            color = pair(0x141414, 0xF2F2F2), overflow = TextOverflow.Ellipsis, maxLines = 1,
        )
        // The label turns orange while the computer is unreachable; otherwise it uses the light
        // and dark grey pair.
        Text(
            connectionLabel(state).tr(), style = Type.footnote, maxLines = 1,
            color = if (state.unreachable) hex(0xF0A030) else pair(0x626262, 0xABABAB),
        )
    }
}

@Composable
private fun ScreenPreview(state: AppState, store: AppStore, bot: Bot) {
    val screen = state.screen
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Both STARTED and RESUMED count as foreground, so the preview keeps streaming while another
    // window partly covers the app.
    val foreground = lifecycleState >= Lifecycle.State.STARTED
    // The trailing == true makes a missing screen or a missing main display count as inactive
    // rather than null.
    val active = state.screen?.mainDisplay?.let { state.connection is LinkState.Ready && screen?.available == true } == true
    // The state starts as the Start prompt, so the first composition never streams until something
    // clears it.
    val blocked = remember { mutableStateOf<ScreenPrompt?>(ScreenPrompt.Start) }
    // Stopping resets the prompt, so coming back to the foreground does not restart streaming by
    // itself.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { blocked.value = ScreenPrompt.Start }
    // Stream only while in the foreground, with no pending request and no prompt showing.
    val shouldStream = active && foreground && state.screenRequest == null && blocked.value == null
    val session = remember { mutableStateOf<ScreenSession?>(null) }
    val streamId = screen?.mainDisplay?.id
    // Keyed on shouldStream and the display id, so a change of display from 1 to 2 disposes the
    // old session before opening one for display 2.
    DisposableEffect(shouldStream, streamId) {
        // When streaming is not allowed, next is null and the session state is cleared.
        val next = screen?.mainDisplay?.takeIf { shouldStream }?.let { store.openScreenSession(it) }
        session.value = next
        onDispose {
            next?.close()
            session.value = null
        }
    }
    // An idle pause sets the prompt again, which makes shouldStream false and disposes the session
    // through the effect above.
    PauseWhenIdle(session.value, AnalyticsScreen.BotComputer) { blocked.value = ScreenPrompt.Start }
    val live = session.value?.phase == ScreenSession.Phase.Live
    // Null when the screen names no agent bot or no known bot has that id.
    val linkedBot = screen?.agentBot?.let { id -> state.bots.find { it.id == id } }
    val openLabel = "Open the screen".tr()
    // The preview always renders in dark mode, whatever the app theme.
    CompositionLocalProvider(LocalDark provides true) {
        ScreenPreviewContent(
            live,
            store,
            bot,
            screen,
            openLabel,
            screen?.mainDisplay,
            active,
            state,
            linkedBot,
            session,
            blocked
        )
    }
}

@Composable
fun BotComputerContent(state: AppState, store: AppStore, bot: Bot) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ComputerHeader(state)
        ScreenPreview(state, store, bot)
    }
}
