package com.bralafen.android.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [value], or while it is null the last value that was not: a closing cover keeps drawing it. */
@Composable
fun <T> lastOf(value: T?): T? {
    val last = remember { arrayOfNulls<Any>(1) }
    if (value != null) last[0] = value
    @Suppress("UNCHECKED_CAST")
    return last[0] as T?
}

/** A round avatar showing the symbol [glyph] on the neutral fill. */
@Composable
fun BralafenAvatar(glyph: String, size: Dp = 36.dp) {
    Box(
        Modifier.size(size).clip(CircleShape).background(pair(0xF0F0F0, 0x242424)),
        contentAlignment = Alignment.Center,
    ) {
        Symbol(glyph, size = size * 0.5f, color = secondary)
    }
}

/** A row button of a card: [icon] and [text], a spinner in place of the icon while [loading]. */
@Composable
fun Button(text: String, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) {
    val ink = pair(0x141414, 0xF2F2F2)
    Row(
        Modifier.fillMaxWidth().plainButton(enabled && !loading, onClick = onClick).padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (loading) Spinner(17.dp) else if (icon != null) Symbol(icon, size = 17.dp, color = ink)
        Text(tr(text), color = ink, style = Type.body)
    }
}

/** [Symbol] for the callers that give its [size] in dp as a plain number. */
@Composable
fun Symbol(name: String, modifier: Modifier = Modifier, size: Float, color: Color = text) = Symbol(name, modifier, size.dp, color)

/**
 * The creature player's avatar: [shape] in [color], [size] dp, in [state] at [time] (null follows
 * [clock]) looking towards [gaze], with [face]. PLACEHOLDER as CharacterAvatar is: the creature's
 * outlines are not in the first commit, so it draws CharacterAvatar's plain shape.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CreatureAvatar(
    shape: String,
    color: String,
    size: Float,
    state: String,
    clock: Double,
    gaze: androidx.compose.ui.geometry.Offset,
    time: Double?,
    face: String?,
) = CharacterAvatar(shape, color, size.dp)
