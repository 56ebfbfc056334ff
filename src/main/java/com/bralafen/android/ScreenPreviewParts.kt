package com.bralafen.android

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bralafen.android.core.Bot
import com.bralafen.android.core.ScreenDisplay
import com.bralafen.android.core.ScreenSize
import com.bralafen.android.core.ScreenState
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import unnamed.ComposerAdapter
import unnamed.ScreenChrome
import unnamed.Shapes

// The computer tab's screen parts. BotComputerTab (first commit) calls the preview card as
// ScreenPreviewContent; the first commit's ScreenChrome draws that card (its size, surface, and the tap
// that opens the screen while the stream is live). What no file holds is written here: the card's content
// (ScreenContentLambda, which ScreenChrome names) and the Computer page's screen row.

/** The screen preview card: hands BotComputerTab's values on to ScreenChrome (first commit). */
@Composable
fun ScreenPreviewContent(
    live: Boolean,
    store: AppStore,
    bot: Bot,
    screen: ScreenState?,
    openLabel: String,
    display: ScreenDisplay?,
    active: Boolean,
    state: AppState,
    linkedBot: Bot?,
    session: MutableState<ScreenSession?>,
    blocked: MutableState<ScreenPrompt?>,
) {
    ScreenChrome(live, store, bot, screen, openLabel, display, active, state, linkedBot, session, blocked)
        .invoke(ComposerAdapter.of(currentComposer), 0)
}

/**
 * The preview card's content, which ScreenChrome lays in the card: the live stream of the session
 * while [live]; otherwise the [blocked] prompt, which a tap clears to start streaming, the session's
 * notice (connecting, or its failure) once it is started, or a spinner while the screen is [active].
 * [linkedBot] is the bot working on the screen, named at the card's foot.
 */
class ScreenContentLambda(
    private val display: ScreenDisplay?,
    private val active: Boolean,
    private val state: AppState,
    private val live: Boolean,
    private val linkedBot: Bot?,
    private val session: MutableState<ScreenSession?>,
    private val blocked: MutableState<ScreenPrompt?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeFor(composer) { ScreenPreviewBody(active, state.screen, live, linkedBot, session, blocked) }
        return Unit
    }
}

@Composable
private fun ScreenPreviewBody(
    active: Boolean,
    screen: ScreenState?,
    live: Boolean,
    linkedBot: Bot?,
    session: MutableState<ScreenSession?>,
    blocked: MutableState<ScreenPrompt?>,
) {
    Box(Modifier.fillMaxSize().clip(Shapes.card), contentAlignment = Alignment.Center) {
        val prompt = blocked.value
        when {
            live -> BoxWithConstraints(Modifier.fillMaxSize()) {
                // The stream is asked at the card's size in pixels (ScreenPreviewSessionView.kt's viewScaled).
                val density = LocalDensity.current.density
                LaunchedEffect(session.value, maxWidth, maxHeight) {
                    session.value?.viewScaled(ScreenSize(maxWidth.value.toDouble(), maxHeight.value.toDouble()), density)
                }
                AndroidView(
                    { ScreenVideoView(it) },
                    Modifier.fillMaxSize(),
                    onRelease = { session.value?.setSink(null) },
                ) { session.value?.setSink(it) }
                // The first commit's expand mark on the scrim (SectionLambda2 kind 4): a tap opens the screen.
                Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) { unnamed.SectionLambda2(4).invoke(this, ComposerAdapter.of(currentComposer), 0) }
            }
            prompt != null -> Text(
                tr(prompt.text),
                Modifier.plainButton(enabled = active) { blocked.value = null },
                color = Color.White,
                style = Type.footnote,
            )
            // The session's own notice, compact (the first commit's SessionNotice): connecting, or its failure with Try again.
            session.value != null -> ScreenViewKt.SessionNotice(this, session.value!!, true, ComposerAdapter.of(currentComposer), 0, 0)
            active -> Spinner(14.dp, color = Color.White)
            else -> Text(tr(screen?.accessGuidance ?: "The screen isn't available."), color = Color.White, style = Type.footnote)
        }
        linkedBot?.let {
            Text(
                tr("{name} is using the screen").replace("{name}", it.name),
                Modifier.align(Alignment.BottomCenter).padding(8.dp),
                color = pair(0x717171, 0x909090),
                style = Type.footnote,
            )
        }
    }
}

/**
 * The Computer page's screen row: whether the bot uses the computer. DetailsPageContent (first commit)
 * hands BotComputerTab the details' draft's computer use as [screenVisible] and the draft's computer
 * switch (CredentialChangeHandler kind 10, a Boolean) as its third callback, whatever BotComputerTab
 * names it; the row is the first commit's "Use the computer" switch (as the settings form draws it).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ScreenPreviewSlot(screen: ScreenState, screenVisible: Boolean, onNavigateToThread: (String) -> Unit, focused: Boolean) {
    SwitchRow("Use the computer", null, screenVisible, onNavigateToThread as (Boolean) -> Unit)
}
