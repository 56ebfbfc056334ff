package com.bralafen.android

import androidx.compose.runtime.Composable
import com.bralafen.android.core.Bot
import com.bralafen.android.design.LocalDismissModal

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
