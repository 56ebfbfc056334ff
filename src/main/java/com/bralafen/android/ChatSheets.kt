package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair

// The chat's sheet and layer contents that hand on to the screens beside it.

/** The artifact layer's page: the artifact's reader for the bot that made it. */
@Composable
internal fun ArtifactContent(artifact: OpenArtifact, state: AppState, store: AppStore, onClose: () -> Unit) {
    // An artifact whose bot has left the roster has no reader.
    val bot = state.bots.firstOrNull { it.id == artifact.botId } ?: return
    ArtifactViewer(artifact, bot, state, store, onClose)
}

/**
 * The details sheet: the bot's details at the requested page. Showing an entry in the chat closes
 * the sheet and reveals the entry; a started routine closes it to the chat where it runs. The
 * details open their own artifacts and exams, so [onOpenArtifact] and exams are not handed on.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun DetailsSheetContent(
    request: DetailsRequest,
    state: AppState,
    store: AppStore,
    bot: Bot,
    onReveal: (String) -> Unit,
    onOpenArtifact: (OpenArtifact) -> Unit,
) {
    val dismiss = LocalDismissModal.current
    BotDetailsView(bot, request, state, store, { dismiss(); onReveal(it) }, { dismiss() }, {})
}

/**
 * The entry sheet: the entry's text to select from. Reply quotes the selected part, or the whole
 * text while nothing is selected.
 */
@Composable
internal fun EntrySheetContent(entry: Entry, onReply: (String) -> Unit) {
    val text = entry.text
    var value by remember(entry.id) { mutableStateOf(TextFieldValue(text)) }
    Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        ModalHeader("Select text")
        BasicTextField(
            value,
            // Read only: only the selection moves, the text stays the entry's.
            { value = it.copy(text = text) },
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            readOnly = true,
            textStyle = Type.body.copy(color = pair(0x141414, 0xF2F2F2)),
            cursorBrush = SolidColor(pair(0x141414, 0xF2F2F2)),
        )
        PrimaryButton("Reply", Modifier.fillMaxWidth().padding(20.dp)) {
            val selection = value.selection
            onReply(if (selection.collapsed) text else text.substring(selection.min, selection.max))
        }
    }
}

/** The call sheet: the transcript of one of the bot's calls, [callId] (the first commit's BotConversationLambda kind 1). */
@Composable
internal fun SecondaryTextSheetContent(callId: String, bot: Bot, state: AppState, store: AppStore) {
    unnamed.BotConversationLambda(bot, state, store, 1).invoke(callId, unnamed.ComposerAdapter.of(currentComposer), 0)
}

/** The bot-to-bot sheet: what [bot] traded with the bot [peerId] (the first commit's BotConversationLambda kind 0). */
@Composable
internal fun PrimaryTextSheetContent(peerId: String, bot: Bot, state: AppState, store: AppStore) {
    unnamed.BotConversationLambda(bot, state, store, 0).invoke(peerId, unnamed.ComposerAdapter.of(currentComposer), 0)
}
