package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry

// The chat's sheet and layer contents that hand on to the screens beside it.

/** The artifact layer's page: the artifact's reader for the bot that made it. */
@Composable
internal fun ArtifactContent(artifact: OpenArtifact, state: AppState, store: AppStore, onClose: () -> Unit) {
    // An artifact whose bot has left the roster has no reader.
    val bot = state.bots.firstOrNull { it.id == artifact.botId } ?: return
    ArtifactViewer(artifact, bot, state, store, onClose)
}

/**
 * The entry sheet: the first commit's select-text sheet (ComposeContent2 kind 3: SelectTextSheet, whose
 * Reply hands the selected text to [onReply] through DispatchLambda kind 11, clearing the sheet's state).
 */
@Composable
internal fun EntrySheetContent(entry: Entry, onReply: (String) -> Unit) {
    val shown = remember(entry.id) { mutableStateOf<Any?>(entry) }
    val reply = remember(onReply) {
        object : unnamed.ol1, unnamed.ComposableFunction2 {
            override fun invoke(p1: Any?, p2: Any?): Any? = onReply(p2 as String)
        }
    }
    unnamed.ComposeContent2(shown, reply, 3).invoke(entry, unnamed.ComposerAdapter.of(currentComposer), 0)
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
