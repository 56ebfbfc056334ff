/*
 * Draws the voice-call bar: a glass capsule row with the bot avatar, three level dots, an optional
 * provider caption, a mute button and an end-call button, with up to two status lines beneath it.
 * CallBar reads the phase, level, mute flag, provider, search result and error from
 * VoiceCallViewState, and looks up the bot in AppState. Taps go to AppStore methods such as
 * interruptVoice, openVoiceThread, muteVoice, endVoice and resumeVoice. LevelDots turns the audio
 * level and phase flags into dot radii on every frame, using a frame clock that stops when reduced
 * motion is on.
 */
package com.bralafen.android

import com.bralafen.android.core.VoicePhase
import com.bralafen.android.core.fill
import com.bralafen.android.design.CapsuleShape
import com.bralafen.android.design.Motion
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.accentFill
import com.bralafen.android.design.glass
import com.bralafen.android.design.onAccent
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.reduceMotion
import com.bralafen.android.design.semibold
import com.bralafen.android.design.text
import com.bralafen.android.design.tr
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

@Composable
fun CallBar(state: VoiceCallViewState, appState: AppState, store: AppStore) {
    val voice = state.state
    // Null when no bot in AppState has the call's botId; the avatar is then left out and the
    // avatar's content description becomes an empty string.
    val bot = appState.bots.firstOrNull { it.id == state.botId }
    val speaking = voice.phase == VoicePhase.Speaking
    val interrupt = tr("Interrupt")
    val endCall = tr("End call")
    // Working is found by comparing the bot's status with the literal string "working"; a null bot
    // counts as not working.
    val botWorking = bot?.status == "working"
    // While listening, muted wins over working, so a muted call with a working bot shows "Muted".
    // The text is also the spoken description of the level dots.
    val phaseText = when (voice.phase) {
        VoicePhase.Starting -> tr("Connecting")
        VoicePhase.Listening -> when {
            voice.muted -> tr("Muted")
            botWorking -> tr("Working, listening")
            else -> tr("Listening")
        }
        VoicePhase.Speaking -> tr("Speaking")
        VoicePhase.Reconnecting -> tr("Reconnecting")
        VoicePhase.Interrupted -> tr("Paused")
        VoicePhase.Failed -> tr("Can't listen")
        VoicePhase.Ended -> tr("Ending")
    }

    Column(
        modifier = Modifier.padding(horizontal = 12.dp).animateContentSize(Motion.layoutSize),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .glass(CapsuleShape())
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val pulse by rememberInfiniteTransition("Speaking").animateFloat(
                initialValue = 1f,
                targetValue = 1.1f,
                animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
                label = "Pulse",
            )
            // Tapping the avatar interrupts while the bot speaks
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Reading pulse inside the graphicsLayer block means each animation frame
                        // updates only the layer's scale, so the row does not need a new layout.
                        val scale = if (speaking) pulse else 1f
                        scaleX = scale
                        scaleY = scale
                    }
                    .plainButton {
                        // The same tap has two meanings: while the bot speaks it interrupts, and
                        // in any other phase it opens the call's thread.
                        if (speaking) store.interruptVoice() else store.openVoiceThread(appState, state)
                    }
                    .semantics { contentDescription = if (speaking) interrupt else bot?.name.orEmpty() },
            ) {
                if (bot != null) {
                    BotAvatar(bot, appState.bots, 34.dp)
                }
            }
            // The weight lets the dots take all width left over by the avatar, the provider
            // caption and the two 46 dp buttons.
            LevelDots(
                level = voice.level,
                speaking = speaking,
                working = botWorking,
                connecting = voice.phase.connecting,
                modifier = Modifier
                    .weight(1f)
                    .height(20.dp)
                    .semantics { contentDescription = phaseText },
            )
            // The provider is shown only when the state names one. Screen readers hear the filled
            // "Voice by {provider}" phrase instead of the bare title.
            voice.provider?.let { provider ->
                val voiceBy = tr("Voice by {provider}").fill("provider" to provider.title)
                Text(
                    provider.title,
                    Modifier.semantics { contentDescription = voiceBy },
                    color = pair(0x626262, 0xABABAB),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.caption2.semibold,
                )
            }
            // The label, icon and emphasis switch with the mute flag, but both states call the
            // same store::muteVoice reference.
            RoundButton(
                label = if (voice.muted) "Unmute" else "Mute",
                symbol = if (voice.muted) "mic.slash" else "mic",
                emphasized = voice.muted,
                onClick = store::muteVoice,
            )
            // The end-call button uses the same red pair as error lines and a white icon, whatever
            // the theme.
            Box(
                modifier = Modifier
                    .size(46.dp)
                    .clip(CircleShape)
                    .background(pair(0xC23A2B, 0xF0A7A7))
                    .plainButton { store.endVoice() }
                    .semantics { contentDescription = endCall },
                contentAlignment = Alignment.Center,
            ) {
                Symbol("xmark", size = 18.dp, color = Color.White)
            }
        }

        // The search result is shown on its own, whatever status line follows it.
        voice.searchResult?.let {
            CallSearchView(it)
        }
        (voice.error ?: if (voice.phase == VoicePhase.Failed) tr("Voice audio unavailable") else null)?.let {
            // Because let returns Unit, which is not null, the branch after the elvis runs only
            // when there is no error text. An explicit error wins, then a fallback message when
            // the phase is Failed, then the resumable Interrupted prompt, and last the notice.
            CallLine(it, pair(0xC23A2B, 0xF0A7A7))
        } ?: if (voice.phase == VoicePhase.Interrupted) {
            CallLine(
                tr("Audio paused by another app. Tap to resume."),
                pair(0x626262, 0xABABAB),
                store::resumeVoice,
            )
        } else {
            // The notice appears only when there is no error and the phase is not Failed or
            // Interrupted.
            state.notice?.let {
                CallLine(it, pair(0x626262, 0xABABAB))
            }
        }
    }
}

@Composable
private fun CallLine(text: String, color: Color, onClick: (() -> Unit)? = null) {
    // The text passes through tr here even when the caller has already passed it through tr.
    val label = tr(text)
    // The click modifier sits before the padding, so the padded area also accepts taps; with no
    // onClick the line is not tappable.
    Text(
        text = label,
        modifier = Modifier
            .glass(CapsuleShape())
            .then(if (onClick != null) Modifier.plainButton(onClick = onClick) else Modifier)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = color,
        textAlign = TextAlign.Center,
        style = Type.footnote,
    )
}

@Composable
private fun RoundButton(label: String, symbol: String, emphasized: Boolean, onClick: () -> Unit) {
    // The label goes through tr and is used only as the content description; the button shows no
    // text.
    val labelText = tr(label)
    Box(
        modifier = Modifier
            .size(46.dp)
            .clip(CircleShape)
            .background(if (emphasized) accentFill else pair(0xFCFCFC, 0x141414))
            .plainButton(onClick = onClick)
            .semantics { contentDescription = labelText },
        contentAlignment = Alignment.Center,
    ) {
        // When emphasized, the circle uses the accent fill and the icon uses the onAccent color;
        // otherwise the plain background pair and the text color.
        Symbol(symbol, size = 20.dp, color = if (emphasized) onAccent else text)
    }
}

@Composable
fun LevelDots(level: Float, speaking: Boolean, working: Boolean, connecting: Boolean, modifier: Modifier) {
    val reduceMotion = reduceMotion()
    // The clock is kept across recompositions and stays at 0 while reduced motion is on, which
    // freezes the sine terms.
    val clock = remember { mutableFloatStateOf(0f) }
    if (!reduceMotion) {
        // Frame clock in seconds drives the idle wave
        LaunchedEffect(Unit) {
            while (true) {
                withFrameNanos { clock.floatValue = it / 1_000_000_000f }
            }
        }
    }
    val color = pair(0x000000, 0xFFFFFF)
    // The value fades between 0 and 1, so the connecting wave fades in and out; with reduced
    // motion it jumps straight to the new value.
    val connectingProgress by animateFloatAsState(
        if (connecting) 1f else 0f,
        if (reduceMotion) snap() else Motion.fade(),
        label = "Connecting",
    )
    Canvas(modifier) {
        // The width is split into three slots with each dot at a slot's center. For example, 90 px
        // gives centers at 15, 45 and 75.
        val step = size.width / 3
        repeat(3) { index ->
            val pulse = if (connectingProgress > 0f) {
                // The connecting wave cycles about once a second, with each dot 0.9 rad behind the
                // one before. It stays in [0, connectingProgress], and it wins while the fade-out
                // is still above 0.
                connectingProgress * (0.5f + 0.5f * sin(clock.floatValue * 6.28f + index * 0.9f))
            } else if (!reduceMotion && !working && level > 0) {
                // The idle wave runs at 3.1 Hz, with each dot shifted by 1.7 cycles. It is used
                // only when the level is positive, motion is allowed and the bot is not working.
                val local = ((clock.floatValue * 3.1f) + index * 1.7f) * 2f * PI.toFloat()
                // The result swings between 0.07 + 0.7·level and 0.07 + level. For a level of 0.5
                // that is 0.42 to 0.57.
                0.07f + level * (0.85f + 0.15f * sin(local))
            } else {
                // With reduced motion, a working bot or a level of 0 or less, the raw level is
                // used as is.
                level
            }
            // The diameter in dp is 3 plus pulse times a gain: 10 while speaking, 3 while working
            // and 7 otherwise, with speaking checked first. It is then halved into a pixel radius.
            // For example, a pulse of 0.5 while speaking gives 8 dp, so a 4 dp radius.
            val radius = (3f + pulse * (if (speaking) 10f else if (working) 3f else 7f)).dp.toPx() / 2
            drawCircle(color, radius, Offset(step * (index + 0.5f), center.y))
        }
    }
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("roundButton")
fun roundButtonFor(changed: Int, onClick: unnamed.ThunkAction, composer: androidx.compose.runtime.Composer, label: String, symbol: String, emphasized: Boolean) =
    composeFor(composer) { RoundButton(label, symbol, emphasized) { onClick.invoke() } }
