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
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.vector.PathParser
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
 * The creature player's avatar: [shape] in [color], [size] dp, in [state] at [time] seconds (null follows
 * [clock]: its seconds past the last whole minute, the player's own time). The first commit's engine
 * (CreatureEngine: the state's clips, CreatureMotion, and its morph, MorphDriver) is sought to that time and
 * its frame (morphFrame) drawn in the 228.541-unit box the engine works in, zoomed by the frame and moved,
 * turned and scaled by the clip's motion: the body turned and scaled by the morph's core, its corners
 * rounded towards the ring as the morph settles, then the morph's discs, rings, shapes and strokes.
 * PLACEHOLDER where the first commit has no art: the body outline is CharacterAvatar's plain shape and the
 * eyes are in no built file (CreatureGeometry), so [gaze], [face], the lids and the 3D turns (pitch, yaw)
 * are not drawn.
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
) {
    // One engine a state, seeded alike: a state picked again replays its clips the same way.
    val engine = remember(state) { CreatureEngine(state, 0, false) }
    val seconds = time ?: (clock % 60.0)
    // Forward seeks replay the ticks since the last frame; a seek back replays from the start.
    engine.seekTo(seconds)
    val motion = engine.motion()
    val frame = morphFrame(engine.morph.snapshot(), seconds * 1000.0)
    val fill = Color(AvatarPalette.tint_vNxB06k(color).toULong())
    val rounding = placeholderRounding(shape)
    androidx.compose.foundation.Canvas(Modifier.size(size.dp)) {
        val unit = this.size.minDimension / (ORIGIN * 2).toFloat()
        val core = frame.core
        withTransform({
            scale(frame.zoom.toFloat(), frame.zoom.toFloat())
            if (motion != null) {
                translate((motion.dx * this.size.width).toFloat(), (-motion.dy * this.size.height).toFloat())
                rotate(motion.roll.toFloat())
                scale(motion.sx.toFloat(), motion.sy.toFloat())
            }
        }) {
            withTransform({
                translate((core.dx * unit).toFloat(), (core.dy * unit).toFloat())
                rotate(core.rotation.toFloat())
                scale(core.scale.toFloat(), core.scale.toFloat())
            }) {
                val corner = this.size.minDimension * (rounding + (0.5f - rounding) * core.round.toFloat())
                drawRoundRect(fill, cornerRadius = CornerRadius(corner), alpha = core.opacity.toFloat().coerceIn(0f, 1f))
            }
            withTransform({ scale(unit, unit, Offset.Zero) }) {
                frame.parts.forEach { drawMorphPart(it, fill) }
            }
        }
    }
}

/** One part of a morph frame, in the engine's units, about the box's centre (ORIGIN, ORIGIN) where it has none. */
private fun DrawScope.drawMorphPart(part: MorphPart, color: Color) {
    val alpha = part.opacity.toFloat().coerceIn(0f, 1f)
    val centre = Offset(ORIGIN.toFloat(), ORIGIN.toFloat())
    when (part) {
        is MorphPart.Disc -> drawCircle(color, part.r.toFloat(), Offset(part.cx.toFloat(), part.cy.toFloat()), alpha)
        is MorphPart.Ring -> {
            val r = part.r.toFloat()
            val fraction = part.arcFraction
            if (fraction == null) {
                drawCircle(color, r, centre, alpha, Stroke(part.width.toFloat()))
            } else {
                drawArc(color, part.arcStartDeg.toFloat(), 360f * fraction.toFloat(), false, centre - Offset(r, r), Size(2 * r, 2 * r), alpha, Stroke(part.width.toFloat()))
            }
        }
        // Its path and transform are SVG's.
        is MorphPart.Shape -> {
            val path = PathParser().parsePathString(part.d).toPath().asAndroidPath()
            path.transform(svgTransform(part.transform))
            drawPath(path.asComposePath(), color, alpha)
        }
        // Cubic segments (two control points, then the end) of the pencil's ink; the first starts at its first control point.
        is MorphPart.Stroke -> {
            val segments = part.d
            if (segments.isEmpty()) return
            val path = Path().apply {
                moveTo(segments[0][0].toFloat(), segments[0][1].toFloat())
                segments.forEach { cubicTo(it[0].toFloat(), it[1].toFloat(), it[2].toFloat(), it[3].toFloat(), it[4].toFloat(), it[5].toFloat()) }
            }
            drawPath(path, color, alpha, Stroke(4f, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
    }
}

private val svgOperation = Regex("""(\w+)\(([^)]*)\)""")
private val svgSeparator = Regex("[\\s,]+")

/** An SVG transform list (translate, rotate with or without its centre, scale), the rightmost applied first as in SVG. */
private fun svgTransform(list: String): android.graphics.Matrix = android.graphics.Matrix().apply {
    svgOperation.findAll(list).forEach { op ->
        val v = op.groupValues[2].trim().split(svgSeparator).map { it.toFloat() }
        when (op.groupValues[1]) {
            "translate" -> preTranslate(v[0], v.getOrElse(1) { 0f })
            "rotate" -> if (v.size == 3) preRotate(v[0], v[1], v[2]) else preRotate(v[0])
            "scale" -> preScale(v[0], v.getOrElse(1) { v[0] })
        }
    }
}
