package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bralafen.android.core.Bot
import com.bralafen.android.core.ScreenDisplay
import com.bralafen.android.core.ScreenState
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

// The computer tab's screen parts. Their first-commit bodies are gone; these are the plainest
// forms their callers' arguments describe.

/**
 * The screen preview: the live stream of [display] while the [session] is live; otherwise the
 * [blocked] prompt, which a tap clears to start streaming, or a spinner while the screen is
 * [active] and connecting. [linkedBot] is the bot working on the screen, named under it.
 */
@Suppress("UNUSED_PARAMETER")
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
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(16f / 10f).clip(RoundedCornerShape(12.dp)).background(Color.Black)
                .semantics { contentDescription = openLabel },
            contentAlignment = Alignment.Center,
        ) {
            val prompt = blocked.value
            when {
                live -> AndroidView(
                    { ScreenVideoView(it) },
                    Modifier.fillMaxSize(),
                    onRelease = { session.value?.setSink(null) },
                ) { session.value?.setSink(it) }
                prompt != null -> Text(
                    tr(prompt.text),
                    Modifier.plainButton(enabled = active) { blocked.value = null },
                    color = Color.White,
                    style = Type.footnote,
                )
                active -> Spinner(14.dp, color = Color.White)
                else -> Text(tr(screen?.accessGuidance ?: "The screen isn't available."), color = Color.White, style = Type.footnote)
            }
        }
        linkedBot?.let {
            Text(tr("{name} is using the screen").replace("{name}", it.name), color = pair(0x717171, 0x909090), style = Type.footnote)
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
