package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.MarketConnector
import unnamed.ComposerAdapter
import unnamed.SingleArgFunction
import unnamed.ThunkAction

// Kotlin names for the chat's parts whose bodies stand in the decompiled Java (TraceViewKt,
// WorkCapsuleKt) or in the call bar.

/** The trace sheet's content: every step of the bot's current work. */
@Composable
fun TraceSheetContent(bot: Bot, state: AppState) = TraceViewKt.TraceView(0, ComposerAdapter.of(currentComposer), state, bot)

/** One step of a trace; [running] marks a step of the turn still running. */
@Composable
fun TraceRow(entry: Entry, running: Boolean) = TraceViewKt.TraceRow(0, ComposerAdapter.of(currentComposer), entry, running)

/** The bar of a running call with the bot, over the composer; nothing while no call runs. */
@Composable
fun VoiceBar(state: AppState, store: AppStore) {
    val call = state.voice ?: return
    CallBar(call, state, store)
}

/** The capsule of the bot's running work above the composer; [compact] while its work list loads. */
@Composable
fun WorkCapsule(bot: Bot, compact: Boolean, onOpen: () -> Unit, onSelect: (Any?) -> Unit, modifier: Modifier?) =
    WorkCapsuleKt.WorkCapsule(
        bot,
        compact,
        ThunkAction { onOpen() },
        SingleArgFunction { onSelect(it) },
        modifier ?: Modifier,
        ComposerAdapter.of(currentComposer),
        0,
    )

/**
 * The chat's sheet for adding a marketplace connector, answering the connection request it was
 * opened for ([connectionRequest]) once added.
 */
@Composable
fun MarketConnectorSheetContent(
    connector: MarketConnector,
    state: AppState,
    store: AppStore,
    connectionRequest: MutableState<String?>,
) = InstallConnectorSheet(connector, state, store, connectionRequest.value)
