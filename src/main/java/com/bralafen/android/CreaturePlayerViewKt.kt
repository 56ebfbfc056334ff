/*
 * Builds a Compose screen that previews a creature avatar and lets the user drive it: remembered
 * state for shape, color, state, face, playback, scrub position, frame clock and gaze feeds one
 * CreatureAvatar call plus a caption. While playing, a frame loop keeps writing the clock, and the
 * shown time is that clock wrapped to 60 seconds. Scrubbing pauses playback and sets a fixed
 * position instead. Dragging on the avatar area sets a gaze offset that snaps back to zero when
 * the drag ends. Plain-signature functions at the end wrap the same chips and screen in composeFor
 * for callers that supply their own composer and MutableState objects.
 */
@file:JvmName("CreaturePlayerViewKt")

package com.bralafen.android

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.CreatureAvatar
import com.bralafen.android.design.CreatureStates
import com.bralafen.android.design.BralafenSwitch
import com.bralafen.android.design.PageHeader
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.text
import com.bralafen.android.design.tr
import java.util.Locale
import unnamed.PillShape

/** The face shown first (index 0 of Faces); Java lambdas of this view read it. */
const val DefaultIndex = 0

/**
 * The order of these faces is the order of their chips, after the leading "auto" chip; the chosen
 * string is stored in face and passed on to CreatureAvatar.
 */
private val Faces: List<String> = listOf(
    "neutral",
    "happy",
    "surprised",
    "sad",
    "sleepy",
    "squinted",
    "calm",
    "inspecting",
    "confused",
)

/**
 * All state below is held with remember, so it survives recomposition but starts over when the
 * screen leaves composition; back is only handed on to PageHeader.
 */
@Composable
public fun CreaturePlayerView(back: () -> Unit) {
    var shape: String by remember { mutableStateOf("bralafen") }
    var color: String by remember { mutableStateOf("pink") }
    var state: String by remember { mutableStateOf("idle") }
    var face: String? by remember { mutableStateOf<String?>(null) }
    var playing: Boolean by remember { mutableStateOf(true) }
    // The paused position in seconds; only the scrub bar writes it, and it is read only while
    // playing is false.
    var seconds: Double by remember { mutableStateOf(0.0) }
    // The frame time in seconds; it is not reset to zero on start, so playback resumes from
    // wherever the frame clock stands.
    var clock: Double by remember { mutableStateOf(0.0) }
    var gaze: Offset by remember { mutableStateOf(Offset.Zero) }
    // Follows the frame clock (in seconds) while playback runs
    LaunchedEffect(playing) { while (playing) { withFrameNanos { clock = it / 1_000_000_000.0 } } }
    // For example, a clock of 75.5 while playing gives t = 15.5, so the caption reads "15.50s /
    // 60.00s"; once paused, t is the scrubbed seconds.
    val t: Double = (if (playing) clock % 60.0 else seconds)
    Column(modifier = Modifier.fillMaxSize().background(pair(16053492L, 1315860L))) {
        PageHeader("Creature player", back)
        Column(modifier = Modifier.weight(1.0f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The avatar always gets the live clock, but it gets t only while paused and null
            // while playing.
            Box(modifier = Modifier.fillMaxWidth().height(200.dp).pointerInput(Unit) {
                // Each drag position maps to -1..1 across the box; for a 400 px wide box, x = 300
                // gives 300/400*2-1 = 0.5. The values are not clamped, so a drag past the edge
                // goes beyond ±1.
                detectDragGestures(onDragEnd = { gaze = Offset.Zero }, onDragCancel = { gaze = Offset.Zero }) { change, _ ->
                    gaze = Offset(change.position.x / size.width * 2.0f - 1.0f, change.position.y / size.height * 2.0f - 1.0f)
                }
            }, contentAlignment = Alignment.Center) { CreatureAvatar(shape, color, 160.0f, state, clock, gaze, if (playing) null else t, face) }
            // faceNote stays null in "auto" mode, so the caption then lists only shape, color and
            // state.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) { val faceNote = face?.let { tr(it) }
                Text(listOf(tr(shape), tr(color), tr(state)).joinToString(" · ") + ((faceNote)?.let { " · $it" } ?: ""), color = pair(1315860L, 15921906L), style = Type.subheadline); Text(String.format(Locale.US, "%.2fs / %.2fs", t, 60.0) + if (playing) "" else "  " + tr("(paused)"), color = pair(6447714L, 11250603L), style = Type.caption) }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Touching the bar first sets playing to false, which ends the frame loop, and
                // then maps the fraction to seconds; for example, 0.25 becomes 15.0.
                ScrubBar(progress = (t / 60.0).toFloat()) { it: Float -> playing = false; seconds = it * 60.0 }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(tr("Playing"), color = pair(6447714L, 11250603L), style = Type.caption)
                    Spacer(modifier = Modifier.weight(1.0f))
                    // Switching back on resumes from clock % 60, not from the scrubbed seconds.
                    BralafenSwitch(playing, { it: Boolean -> playing = it }, Modifier) {}
                }
            }
            // Each group becomes a captioned chip grid; the chip equal to state is marked
            // selected, and tapping any chip replaces state.
            for ((name, items) in CreatureStates.groups) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { Text(tr(name), color = pair(6447714L, 11250603L), style = Type.caption); ChoiceGrid { for (item in items) { TextChip(item, item == state) { state = item } } } }
            }
            // The "auto" chip is selected exactly when face is null, and tapping it clears face.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { Text(tr("Face"), color = pair(6447714L, 11250603L), style = Type.caption); ChoiceGrid { TextChip("auto", face == null) { face = null }; for (item in Faces) { TextChip(item, item == face) { face = item } } } }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { Text(tr("Shape & color"), color = pair(6447714L, 11250603L), style = Type.caption); AvatarPicker(shape, color, { shape = it }, { color = it }) }
        }
    }
}

/**
 * Draws the track and a knob at progress, and reports touch fractions through scrub; it keeps no
 * state of its own.
 */
@Composable
private fun ScrubBar(progress: Float, scrub: (Float) -> Unit) {
    val fill: Color = pair(16777215L, 2105376L)
    val knob: Color = pair(0L, 16777215L)
    Canvas(modifier = Modifier.fillMaxWidth().height(28.dp).pointerInput(Unit) {
        // The touch position across the bar width gives the fraction to scrub to
        awaitEachGesture {
            val down = awaitFirstDown()
            scrub((down.position.x / size.width).coerceIn(0.0f, 1.0f))
            // This follows the same pointer that went down, and each move is clamped; for example,
            // x = 360 on a 300 px bar gives 1.2, which becomes 1.0.
            drag(down.id) { change -> scrub((change.position.x / size.width).coerceIn(0.0f, 1.0f)) }
        }
    }) { val w: Float = this.size.width
    val h: Float = this.size.height
    drawRoundRect(color = fill, size = Size(w, h), cornerRadius = CornerRadius(4.0f, 4.0f))
    // The knob is 8 px wide and centred on progress * w, so at 0 and 1 half of it lies past the
    // track's ends.
    drawRoundRect(color = knob, topLeft = Offset(progress * w - 4.0f, 0.0f), size = Size(8.0f, h), cornerRadius = CornerRadius(4.0f, 4.0f)) }
}

@Composable
private fun TextChip(label: String, selected: Boolean, set: () -> Unit) {
    // A selected chip uses the text color as its fill and switches its label to the contrasting
    // color below.
    val background: Color = if (selected) text else pair(16777215L, 2105376L)
    Box(modifier = Modifier.clip(PillShape()).background(background).choice(selected, label) { set() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(tr(label), color = if (selected) pair(16579836L, 1315860L) else text, style = Type.caption)
    }
}

/** The player in the form the decompiled Java calls it (flags first, composer last). */
fun CreaturePlayerView(changed: Int, back: unnamed.ThunkAction, composer: androidx.compose.runtime.Composer) =
    composeFor(composer) { CreaturePlayerView { back.invoke() } }

/** A state group's chips in the form the decompiled Java calls them: one per option, the tapped one becomes [state]. */
@Suppress("UNUSED_PARAMETER")
fun TextChipList(
    options: List<String>, state: androidx.compose.runtime.MutableState<String>, scope: androidx.compose.foundation.layout.FlowRowScope,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { for (item in options) TextChip(item, item == state.value) { state.value = item } }

/** The face chips in the form the decompiled Java calls them (BotScreenLambda kind 1): "auto" clears [face], each face sets it. */
@Suppress("UNUSED_PARAMETER")
fun FaceChips(
    face: androidx.compose.runtime.MutableState<String?>, scope: androidx.compose.foundation.layout.FlowRowScope,
    composer: Any?, changed: Int?,
) = composeFor(composer) {
    // This matches the face grid in CreaturePlayerView, but it reads and writes the caller's
    // MutableState instead of local state.
    TextChip("auto", face.value == null) { face.value = null }
    for (item in Faces) TextChip(item, item == face.value) { face.value = item }
}
