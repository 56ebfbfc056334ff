/*
 * Top-level functions, exposed to Java as ModifierFunctions, that take raw floats and longs and
 * call Compose's modifier extensions with Dp and Color values. Each float becomes a Dp through
 * .dp, and each color long is read as a Color's packed bits through toULong. Where a function
 * takes a mask, orDefault swaps an argument for a fixed default when that argument's bit is set.
 * Callbacks arrive as SingleArgFunction or Any and are wrapped in Kotlin lambdas for Compose.
 */
@file:JvmName("ModifierFunctions")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Compose's modifier functions whose JVM names are mangled for their Dp and Color parameters, for
 * Java: sizes are in dp, colors packed longs. Where a call passes a defaults mask, a set bit
 * (1, 2, 4, 8 for the first to fourth size) stands for the parameter's default.
 */

private fun Float.orDefault(mask: Int, bit: Int, default: Dp): Dp = if (mask and bit != 0) default else dp

/**
 * Sets the same padding on all four sides. There is no mask, so the passed value is always used.
 */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * Mask bit 1 sets horizontal to 0.dp and bit 2 sets vertical to 0.dp. For example, mask 2 with (8,
 * 4) pads 8 dp left and right and nothing top and bottom.
 */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal.orDefault(mask, 1, 0.dp), vertical.orDefault(mask, 2, 0.dp))

/**
 * Bits 1, 2, 4 and 8 cover start, top, end and bottom. Mask 5 with (4, 6, 8, 10) zeroes start and
 * end and keeps top 6 and bottom 10.
 */
fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start.orDefault(mask, 1, 0.dp), top.orDefault(mask, 2, 0.dp),
        end.orDefault(mask, 4, 0.dp), bottom.orDefault(mask, 8, 0.dp),
    )

/**
 * A single value sets both width and height, which gives a square.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * fraction is a share of the incoming maximum width, not dp: 1.0 fills it and 0.5 takes half.
 */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

/**
 * A set bit leaves that bound Dp.Unspecified, which puts no limit on that side. Mask 2 with (48,
 * 0) keeps only the 48 dp minimum.
 */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(min.orDefault(mask, 1, Dp.Unspecified), max.orDefault(mask, 2, Dp.Unspecified))

/**
 * Uses the same masking as heightIn, applied to width.
 */
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(min.orDefault(mask, 1, Dp.Unspecified), max.orDefault(mask, 2, Dp.Unspecified))

/**
 * The long is reinterpreted bit for bit as a Color's packed ULong value, not read as an ARGB int.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * radius is in dp and applies to all four corners.
 */
fun roundedShape(radius: Float): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)

/**
 * A null RoleSpec leaves the role unset. onClick runs through ComposerAdapter.invoke on each
 * click.
 */
fun selectable(modifier: Modifier, selected: Boolean, role: RoleSpec?, onClick: Any): Modifier =
    modifier.selectable(selected, role = role?.role, onClick = { ComposerAdapter.invoke(onClick) })

// The design controls' modifiers (ControlsKt), through the holders its Java names.

fun graphicsLayer(modifier: Modifier, block: SingleArgFunction): Modifier = modifier.graphicsLayer { block.invoke(this) }

/**
 * The angle comes first here, unlike the other functions in this file, which take the modifier
 * first.
 */
fun rotate(degrees: Float, modifier: Modifier): Modifier = modifier.rotate(degrees)

/**
 * The DrawScope is handed to onDraw as its argument, so the block draws behind the content.
 */
fun drawBehind(modifier: Modifier, onDraw: SingleArgFunction): Modifier = modifier.drawBehind { onDraw.invoke(this) }

/**
 * width is in dp, and color is a packed Color value, as in background.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** Offset by [x] and [y] dp; bit 1 or 2 of [mask] leaves that one at 0. */
fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
    modifier.offset(x.orDefault(mask, 1, 0.dp), y.orDefault(mask, 2, 0.dp))

/**
 * onValueChange receives the new Boolean that Compose computes on each toggle. A null RoleSpec
 * leaves the role unset.
 */
fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: RoleSpec?, onValueChange: SingleArgFunction): Modifier =
    modifier.toggleable(value, enabled = enabled, role = role?.role) { onValueChange.invoke(it) }

/**
 * vertical chooses verticalScroll; otherwise the modifier uses horizontalScroll, both on the same
 * state.
 */
fun scroll(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
    if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

/** Clipped to a capsule, the shape of the design's pills, tracks and fields. */
fun capsule(modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(50))

