/*
 * Draws a reasoning-effort control as a header row and a Canvas track with one stop per option
 * value. A tap, a drag or an accessibility setProgress request each becomes an index into
 * option.values, and that value's id is passed to onSelect. The "Default" link sends null instead.
 * The selected id is chosen, or option.default when chosen is null. Its index gives an animated
 * fraction that sets both the filled length and the thumb position. Touch mapping and drawing
 * share an 18dp inset, so a touch lands on the stop drawn under it.
 */
package com.bralafen.android

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ModelOption
import com.bralafen.android.design.LinkButton
import com.bralafen.android.design.Motion
import com.bralafen.android.design.Palette
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.tr
import kotlin.math.roundToInt

/// One reasoning-effort slider: the option's name, the current value, a "Default" reset link and a
/// discrete track that snaps to the option's values.
@Composable
fun ReasoningSlider(
    option: ModelOption,
    chosen: String?,
    onSelect: (String?) -> Unit,
) {
    val values = option.values
    // An id that matches no value leaves index at -1.
    val currentId = chosen ?: option.default
    val index = values.indexOfFirst { it.id == currentId }
    // Floored at 1 so the fraction and stop positions never divide by zero. With one value, last
    // is 1 and the thumb sits at the start. With four values, last is 3, and index 2 gives a
    // fraction of 0.667.
    val last = (values.size - 1).coerceAtLeast(1)
    val current = values.getOrNull(index)
    val currentName = current?.name ?: ""
    // Lets the pointerInput coroutine, which is keyed only on option.id and values, call the
    // latest onSelect without restarting the gesture loop.
    val chooseCurrent by rememberUpdatedState(onSelect)
    val defaultLabel = tr("Default")
    // An unmatched id puts the thumb at the start, but stop colouring uses the raw index, so all
    // stops then stay muted.
    val clampedIndex = if (index < 0) 0 else index
    val fraction = clampedIndex.toFloat() / last
    // The thumb and fill glide toward the new fraction instead of jumping to it.
    val position by animateFloatAsState(fraction, Motion.hover(), label = "Reasoning position")
    val track = Palette.HairlineDeep
    val ink = Palette.Ink
    val muted = Palette.Ink3

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.name, color = Palette.Ink3, style = Type.caption)
            Box(modifier = Modifier.weight(1f)) {
                // The name is empty when no value matches the current id.
                Crossfade(currentName, animationSpec = Motion.fade(), label = "Reasoning level") { name ->
                    Text(name, style = Type.caption)
                }
            }
            // "Default" clears the override; the trailing symbol shows whether the
            // default is in effect (a checkmark) or overridden (an arrow back to it).
            LinkButton("Default", style = Type.caption, onClick = { onSelect(null) })
            // Follows chosen, not currentId, so the checkmark means no override is set, even if
            // the default id matches no value.
            Symbol(
                if (chosen == null) "checkmark" else "arrow.counterclockwise",
                size = 10.dp,
                color = Palette.Ink3,
            )
        }
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .semantics {
                    contentDescription = option.name
                    // Falls back to the localized "Default" label when no value name is available.
                    stateDescription = currentName.ifEmpty { defaultLabel }
                    // Exposes the index as a stepped range. With four values, the range is 0..3
                    // with 2 interior steps.
                    progressBarRangeInfo = ProgressBarRangeInfo(
                        index.coerceAtLeast(0).toFloat(),
                        0f..last.toFloat(),
                        steps = last - 1,
                    )
                    // Rounds the requested position to an index and returns false for an index
                    // outside option.values, which leaves the selection unchanged.
                    setProgress { target ->
                        val value = option.values.getOrNull(target.roundToInt()) ?: return@setProgress false
                        chooseCurrent(value.id)
                        true
                    }
                }
                .pointerInput(option.id, values) {
                    // Discrete slider — snap to nearest stop on tap or drag.
                    fun pick(x: Float) {
                        // Example: with rail 54px and width 354px, usable is 246px. A touch at
                        // x=177 gives f=0.5, and with last=3, 1.5 rounds to index 2. Touches in
                        // the inset clamp to the end stops.
                        val rail = 18.dp.toPx()
                        val w = size.width.toFloat()
                        val usable = (w - 2 * rail).coerceAtLeast(1f)
                        val f = ((x - rail) / usable).coerceIn(0f, 1f)
                        val idx = (f * last).roundToInt()
                        option.values.getOrNull(idx)?.let { chooseCurrent(it.id) }
                    }
                    // Selects on first contact, then re-picks on every horizontal move until the
                    // pointer lifts, so onSelect may receive the same id many times during one
                    // drag.
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        pick(down.position.x)
                        horizontalDrag(down.id) { change -> pick(change.position.x) }
                    }
                },
        ) {
            val cy = size.height / 2f
            // Same inset as pick() so touches line up with the drawn stops.
            val rail = 18.dp.toPx()
            val usable = (size.width - 2 * rail).coerceAtLeast(1f)
            // Track.
            drawLine(
                strokeWidth = 2f,
                color = track,
                start = Offset(rail, cy),
                end = Offset(size.width - rail, cy),
            )
            // Filled portion.
            val inkWidth = usable * position
            drawLine(
                strokeWidth = 2f,
                color = ink,
                start = Offset(rail, cy),
                end = Offset(rail + inkWidth, cy),
            )
            // Stops.
            for (i in option.values.indices) {
                // Uses the same rail and usable mapping as pick(), so stop i sits where a touch
                // rounds to i.
                val cx = rail + usable * (i.toFloat() / last)
                // Stops at or before the selected index are inked and later ones are muted.
                drawCircle(
                    color = if (i <= index) ink else muted,
                    radius = 2.5f,
                    center = Offset(cx, cy),
                )
            }
            // Thumb.
            val thumbX = rail + inkWidth
            // A white fill under a one-pixel muted outline, so the thumb hides the track beneath
            // it.
            drawCircle(color = Color.White, radius = 6f, center = Offset(thumbX, cy))
            drawCircle(
                color = muted,
                radius = 6f,
                center = Offset(thumbX, cy),
                style = Stroke(width = 1f),
            )
        }
    }
}
