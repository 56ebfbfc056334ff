/*
 * Draws a two-step phone pairing flow in Compose: an install page, then a scan page, with
 * PairingView choosing between them through a saved step value. On the scan page, the user can
 * scan a QR code or paste a link or code. Both routes lead to one local pair function, which marks
 * the attempt as started and calls store.pair. A LaunchedEffect watches the store's pairing and
 * error flags, and turns a finished attempt into either a shown error or a cleared input. The
 * top-level functions at the end repeat that pair logic, and the install page, over MutableState
 * holders that the caller supplies.
 */
@file:JvmName("PairingViewKt")

package com.bralafen.android

import android.content.ClipData
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralafen.android.core.Pcm
import com.bralafen.android.design.CharacterAvatar
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.Motion
import com.bralafen.android.design.Overlay
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.monospaced
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.rememberOnResume
import com.bralafen.android.design.tr
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Large title used at the top of both pairing steps. */
val PAGE_TITLE: TextStyle = Type.system(30f, FontWeight.Bold).copy(letterSpacing = (-0.5).sp)

// MARK: - Pairing

@Composable
fun PairingView(context: AccountContext, store: AccountStore, onAdvance: () -> Unit, onRetry: (() -> Unit)?, header: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // rememberSaveable keeps the step across configuration changes, so a rotation on the scan page
    // does not drop the user back to Install; it starts at Install.
    var step by rememberSaveable { mutableStateOf(Step.Install) }
    // The event's step value follows the current page: Install while step is Install, Scan
    // otherwise.
    AnalyticsOnAppear(AnalyticsEvent.OnboardingStepViewed(if (step == Step.Install) OnboardingStep.Install else OnboardingStep.Scan))
    Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        ScreenHeader(header) {}
        AnimatedContent(
            targetState = step,
            modifier = Modifier.weight(1f),
            transitionSpec = { fadeIn(Motion.fade()) togetherWith fadeOut(Motion.fade()) },
            label = "Pairing step",
        ) { current ->
            when (current) {
                // When onRetry is null, the cloud retry falls back to store.retryCloud().
                Step.Install -> InstallPage(
                    context.account.current?.address,
                    context.cloudUnreachable,
                    onRetry ?: { store.retryCloud() },
                    {
                        // onAdvance runs before the step flips to Scan. ScanPage's pair calls
                        // onAdvance again on every accepted attempt, so a caller can receive it
                        // more than once in one flow.
                        onAdvance()
                        step = Step.Scan
                    },
                )
                // Nothing here sets step back to Install, so once on Scan the page stays there
                // until the saved state is discarded.
                Step.Scan -> ScanPage(context, store, onAdvance, onRetry)
            }
        }
    }
}

@Composable
fun PairingCheckOverlay(message: String?, visible: Boolean) {
    // A null message draws nothing at all. A non-null message is always drawn, and visible only
    // decides whether the spinner appears above it.
    if (message == null) return
    Overlay(1) {
        // Over the whole app, as the scan page's pairing cover (an overlay draws no frame of its own).
        Column(
            Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (visible) Spinner(28.dp)
            Text(message, color = pair(0x141414, 0xF2F2F2), style = Type.body)
        }
    }
}

// MARK: - Scan step

@Composable
private fun ScanPage(state: AccountContext, store: AccountStore, onAdvance: () -> Unit, onRetry: (() -> Unit)?) {
    val uriHandler = LocalUriHandler.current
    var pasted by remember { mutableStateOf("") }
    // The state object is kept whole so it can be handed to the help content below. Meanwhile
    // error delegates to that same state, so both read and write one value.
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // Goes up by one on each failed attempt and keys the viewfinder below, so a failure recreates
    // the scanner.
    var attempt by remember { mutableIntStateOf(0) }
    // Saved flag that marks an attempt launched from this page. It lets the effect ignore pairing
    // changes it did not start, and it survives recreation while a pairing is in flight.
    var started by rememberSaveable { mutableStateOf(false) }
    val tailscaleOn = rememberOnResume { tailscaleConnected() }
    // Once a started pairing attempt finishes, keep the failure or clear the input.
    LaunchedEffect(state.pairing, state.error) {
        // Example: started is true and pairing goes from true to false with error "timeout". The
        // effect then sets error to "timeout", moves attempt from 0 to 1 and clears the store's
        // error. That clearing retriggers the effect, which does nothing because started is now
        // false. If error is null instead, the pasted text is emptied.
        if (started && !state.pairing) {
            started = false
            val failure = state.error
            if (failure == null) {
                pasted = ""
                return@LaunchedEffect
            }
            error = failure
            attempt += 1
            // The failure now lives only in the local error state, so the store's copy is cleared
            // and is not shown twice.
            store.clearError()
        }
    }
    // Example: "  code \n" is trimmed to "code" before pairing. Blank text, or a call made while a
    // pairing is already running, is ignored and onAdvance is not called.
    fun pair(text: String) {
        if (!state.pairing && !text.isBlank()) {
            onAdvance()
            error = null
            // started is set before store.pair, so the effect above counts the coming
            // pairing=false as the end of this attempt.
            started = true
            store.pair(text.trim(), PairedVia.Qr)
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(tr("Scan the pairing code"), color = pair(0x141414, 0xF2F2F2), style = PAGE_TITLE)
            Text(tr("On your computer, open Bralafen and choose Pair phone."), color = pair(0x626262, 0xABABAB), style = Type.body)
        }
        if (state.cloudUnreachable) {
            CloudUnreachableCard(onRetry ?: { store.retryCloud() })
        }
        Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(24.dp))) {
            // A new attempt restarts the viewfinder.
            key(attempt) {
                // A scan result goes through pair. A scanner error only sets the message and
                // leaves attempt unchanged, so it does not restart the viewfinder.
                QrViewfinder({ pair(it) }, { error = it.message }, modifier = Modifier.fillMaxSize())
            }
            // The cover stays composed until the fade-out reaches 0, so the spinner fades away
            // instead of vanishing when pairing ends.
            val pairingAlpha by animateFloatAsState(if (state.pairing) 1f else 0f, Motion.fade(), label = "Pairing")
            if (pairingAlpha > 0f) {
                Column(
                    Modifier.fillMaxSize().graphicsLayer { alpha = pairingAlpha }.background(pair(0xFCFCFC, 0x141414)).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spinner(28.dp)
                }
            }
        }
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(pair(0xF4F4F4, 0x202020))
                .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PlainTextField(
                pasted,
                { pasted = it },
                Modifier.weight(1f),
                tr("Pairing link or code"),
                true,
                Type.callout.monospaced,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Go,
                ),
                keyboardActions = KeyboardActions(onGo = { pair(pasted) }),
            )
            // The button is enabled for any non-empty text, but pair still ignores text that is
            // only whitespace.
            IconButton("Pair", "arrow.right", enabled = pasted.isNotEmpty() && !state.pairing) { pair(pasted) }
        }
        AnimatedVisibility(error != null, enter = fadeIn(Motion.fade()), exit = fadeOut(Motion.fade())) {
            // The first commit's failure column (PairingHelpContent's default kind): the message, then the
            // same Wi-Fi/Tailscale, guest network and firewall hints while the computer was unreachable.
            unnamed.PairingHelpContent(state, errorState, 3.toByte()).invoke(this, unnamed.ComposerAdapter.of(currentComposer), 0)
        }
        // Sign-in buttons appear only for a configured account that has no user id and is not
        // already signed in on the official screen.
        val showSignIn = state.account.configured && state.account.userId == null && !officialScreen().signedIn
        if (showSignIn) {
            OfficialSignInButtons()
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val link = pasted
            val signedIn = state.account.userId != null
            // The pasted text is parsed again on every recomposition. Any parse failure is caught
            // and gives a null cloud, which counts the same as having no relay.
            val cloud = runCatching { Pcm.parse_4(link).computer.cloud }.getOrNull()
            // Three cases: not signed in with no relay host gives the local-only text; signed in
            // with no relay gives the text with the public route; any relay host gives the text
            // that names that host, whether or not the user is signed in.
            val connection = if (!signedIn && relayHost(cloud) == null) {
                "Connects on Wi-Fi or over Tailscale. End-to-end encrypted."
            } else {
                val relay = relayHost(cloud)
                if (relay == null) {
                    "Connects on Wi-Fi, over Tailscale, or from anywhere through Cloudflare, on its own. End-to-end encrypted."
                } else {
                    "Connects on Wi-Fi, over Tailscale, or from anywhere through Private relay (" + relay + "), on its own. End-to-end encrypted."
                }
            }
            IconLabel(connection, "lock.fill")
            // The value comes from rememberOnResume, so it reflects the last resume rather than
            // updating live. When it is false, the label becomes a link instead.
            if (tailscaleOn) {
                IconLabel("Tailscale is on: Bralafen connects over it directly.", "checkmark.circle.fill")
            } else {
                IconLabel(
                    "Use Tailscale? Direct and faster away from home.",
                    "arrow.up.right",
                    modifier = Modifier.plainButton { uriHandler.openUri("https://tailscale.com") },
                )
            }
            IconLabel(
                tr("Get Bralafen for your computer"),
                "arrow.up.right",
                modifier = Modifier.plainButton { uriHandler.openUri("https://www.companion.example") },
            )
        }
    }
}

// MARK: - Install step

@Composable
private fun InstallPage(email: String?, cloudUnreachable: Boolean, onRetry: () -> Unit, onScan: () -> Unit) {
    // copied is true for a short moment after each tap, and the button label below reads it.
    val (copy, copied) = rememberCopy("https://www.companion.example")
    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The avatar sits on top of the laptop drawing, nudged 8dp upward by the offset.
            Box(Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.Center) {
                Laptop(Modifier.size(176.dp, 116.dp), pair(0x717171, 0x909090))
                Box(Modifier.offset(y = (-8).dp)) {
                    CharacterAvatar("bralafen", "pink", 52.dp, "working")
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(tr("Install Bralafen\non your computer"), color = pair(0x141414, 0xF2F2F2), style = PAGE_TITLE)
                Text(tr("Your bots run there. This phone is how you talk to them."), color = pair(0x626262, 0xABABAB), style = Type.body)
            }
            if (cloudUnreachable) CloudUnreachableCard(onRetry)
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Hint()
                SecondaryButton(copy, Modifier.fillMaxWidth()) {
                    Text(tr(if (copied) "Copied" else "Copy link"))
                }
                if (email != null) {
                    // The placeholder is replaced after translation. If a translation dropped
                    // {email}, the text would show without the address.
                    Text(
                        tr("Sign in there with {email} and add it to your account, and it shows up here.").replace("{email}", email),
                        color = pair(0x626262, 0xABABAB),
                        style = Type.subheadline,
                    )
                }
            }
        }
        Box(Modifier.padding(horizontal = 24.dp).padding(bottom = 12.dp)) {
            PrimaryButton("Scan the pairing code", Modifier.fillMaxWidth()) { onScan() }
        }
    }
}

/** Copies [text] to the clipboard and reports whether the copy just happened. */
@Composable
private fun rememberCopy(text: String): Pair<() -> Unit, Boolean> {
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    var copied by remember { mutableStateOf(false) }
    // The lambda is rebuilt only when the scope, clipboard or text changes, so the button gets a
    // stable callback between recompositions.
    val copy: () -> Unit = remember(scope, clipboard, text) {
        {
            // Each tap starts its own coroutine, and each of them resets copied after 1500 ms.
            // With taps at 0 and 1000 ms, copied turns false at 1500 ms.
            scope.launch {
                clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("Command", text)))
                // The analytics event is recorded on every copy, after the clipboard write and
                // before the label changes.
                Analytics.capture(AnalyticsEvent.LinkOpened(OutboundLink.InstallLink))
                copied = true
                delay(1500L)
                copied = false
            }
        }
    }
    return copy to copied
}

// MARK: - Pieces

/** Shown when the cloud can't be reached; offers a retry. */
@Composable
private fun CloudUnreachableCard(onRetry: () -> Unit) {
    // Used by both pages. It is shown only when the caller's cloud-unreachable flag is true, and
    // the button calls back to whatever retry the caller passed.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xF4F4F4, 0x202020)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Symbol("wifi.exclamationmark", Modifier, 20.dp, pair(0x626262, 0xABABAB))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(tr("Can't reach Bralafen Cloud"), color = pair(0x141414, 0xF2F2F2), style = Type.headline)
                Text(
                    tr("Your network may be the problem. Check your connection and try again, or set up a computer you own below."),
                    color = pair(0x626262, 0xABABAB),
                    style = Type.subheadline,
                )
            }
        }
        SecondaryButton("Try again", Modifier.fillMaxWidth()) { onRetry() }
    }
}

@Composable
private fun Hint() {
    Text(tr("Open the website on your computer to download Bralafen"), color = pair(0x626262, 0xABABAB), style = Type.footnote)
}

/**
 * The text goes through tr here, so callers can pass untranslated English strings.
 */
@Composable
@JvmName("IconLabel_T042LqI")
fun IconLabel(
    text: String,
    symbol: String,
    color: Color = pair(0x717171, 0x909090),
    modifier: Modifier = Modifier,
    style: TextStyle = Type.footnote,
) {
    // The 1dp top padding on the symbol lines the 16dp icon up with the first line of text when
    // the label wraps.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Symbol(symbol, Modifier.padding(top = 1.dp), 16.dp, color)
        Text(tr(text), color = color, style = style)
    }
}

@Composable
private fun Laptop(modifier: Modifier, color: Color) {
    Canvas(modifier) {
        // At the install page's 176x116dp size, base is about 13.9dp tall. The screen outline then
        // runs from x=17.6 to 158.4 and is about 102.1dp tall, with the base drawn beneath it.
        val base = size.height * 0.12f
        drawRoundRect(
            color = color,
            topLeft = Offset(size.width * 0.1f, 0f),
            size = Size(size.width * 0.8f, size.height - base),
            cornerRadius = CornerRadius(8.dp.toPx()),
            style = Stroke(3.dp.toPx()),
        )
        // The base spans the full width, and a corner radius of half its height gives it
        // pill-shaped ends.
        drawRoundRect(
            color = color,
            topLeft = Offset(0f, size.height - base),
            size = Size(size.width, base),
            cornerRadius = CornerRadius(base / 2),
        )
    }
}

/**
 * ScanPage's pair(text) for the decompiled scan callback (ComputerScreenRows kind 6), which holds
 * the page's states itself. [pasted] comes with them and is not read.
 */
fun pairFromScanState(
    pasted: androidx.compose.runtime.MutableState<String>,
    state: AccountContext,
    onAdvance: () -> Unit,
    store: AccountStore,
    error: androidx.compose.runtime.MutableState<String?>,
    started: androidx.compose.runtime.MutableState<Boolean>,
    text: String,
) {
    // Same guard and order as ScanPage's local pair. Blank text, or a call made while pairing is
    // running, does nothing. Otherwise error is cleared and started is set before store.pair runs.
    if (!state.pairing && !text.isBlank()) {
        onAdvance()
        error.value = null
        started.value = true
        // The outcome is handled only by whichever effect observes this started holder. This
        // function never changes attempt, so it cannot restart the viewfinder itself.
        store.pair(text.trim(), PairedVia.Qr)
    }
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("ShowInstallPage")
fun installPageFor(changed: Int, onRetry: unnamed.ThunkAction, onScan: unnamed.ThunkAction, composer: androidx.compose.runtime.Composer, email: String?, cloudUnreachable: Boolean) =
    composeFor(composer) { InstallPage(email, cloudUnreachable, { onRetry.invoke() }, { onScan.invoke() }) }

/** ScanPage's Pair button, pair(pasted), for the decompiled callback (ActionRunner kind 1), which holds the page's states itself. */
fun PairFromState(
    pasted: androidx.compose.runtime.MutableState<String>,
    state: AccountContext,
    onAdvance: () -> Unit,
    store: AccountStore,
    error: androidx.compose.runtime.MutableState<String?>,
    started: androidx.compose.runtime.MutableState<Boolean>,
) = pairFromScanState(pasted, state, onAdvance, store, error, started, pasted.value)
