/*
 * PLACEHOLDER for art the first commit lacks: the app names its icons by SF Symbol names
 * ("chevron.right", "doc.on.doc", ...) and no icon source for them is in the code. Where a
 * material-icons-core icon clearly fits the name it is drawn (the table in symbolIcon); every other
 * name is drawn as a plain placeholder glyph, a ring of the asked size and colour, and on a button that
 * shows no text of its own the placeholder is the button's word (its label) instead of the ring.
 */
@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ComposerAdapter

/** The material icon that clearly stands for an SF Symbol name, or null. */
private fun symbolIcon(name: String): ImageVector? = when (name) {
    "chevron.right" -> Icons.AutoMirrored.Filled.KeyboardArrowRight
    "chevron.left" -> Icons.AutoMirrored.Filled.KeyboardArrowLeft
    "chevron.down" -> Icons.Filled.KeyboardArrowDown
    "chevron.up" -> Icons.Filled.KeyboardArrowUp
    "arrow.right" -> Icons.AutoMirrored.Filled.ArrowForward
    "arrow.left" -> Icons.AutoMirrored.Filled.ArrowBack
    "checkmark" -> Icons.Filled.Check
    "checkmark.circle.fill" -> Icons.Filled.CheckCircle
    "plus" -> Icons.Filled.Add
    "plus.circle" -> Icons.Filled.AddCircle
    "xmark" -> Icons.Filled.Close
    "xmark.circle", "xmark.circle.fill" -> Icons.Filled.Clear
    // The Android form of a menu's "more" button.
    "ellipsis" -> Icons.Filled.MoreVert
    "person.fill" -> Icons.Filled.Person
    "person.crop.circle" -> Icons.Filled.AccountCircle
    "magnifyingglass" -> Icons.Filled.Search
    "info.circle" -> Icons.Filled.Info
    "exclamationmark.triangle.fill" -> Icons.Filled.Warning
    "square.and.arrow.up" -> Icons.Filled.Share
    "play.fill" -> Icons.Filled.PlayArrow
    "arrow.clockwise" -> Icons.Filled.Refresh
    "lock.fill" -> Icons.Filled.Lock
    "trash" -> Icons.Filled.Delete
    "pencil", "square.and.pencil" -> Icons.Filled.Edit
    "gearshape" -> Icons.Filled.Settings
    "wrench.and.screwdriver" -> Icons.Filled.Build
    "star.fill" -> Icons.Filled.Star
    "house" -> Icons.Filled.Home
    "envelope" -> Icons.Filled.Email
    "phone.fill" -> Icons.Filled.Phone
    "bell" -> Icons.Filled.Notifications
    "paperplane.fill" -> Icons.AutoMirrored.Filled.Send
    "checklist" -> Icons.AutoMirrored.Filled.List
    "rectangle.portrait.and.arrow.right" -> Icons.AutoMirrored.Filled.ExitToApp
    else -> null
}

/** The icon named [name] (an SF Symbol name), [size] wide and high, in [color]. */
@Composable
fun Symbol(
    name: String,
    modifier: Modifier = Modifier,
    size: Dp = 17.dp,
    color: Color = text,
    contentDescription: String? = null,
) {
    val icon = symbolIcon(name)
    if (icon != null) {
        Icon(icon, contentDescription, modifier.size(size), tint = color)
    } else {
        val described = if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier
        val word = ButtonWord(rememberTextMeasurer(), Type.caption.copy(color = color))
        Canvas(modifier.then(word).size(size).then(described)) {
            val width = this.size.minDimension * 0.12f
            drawCircle(color, radius = (this.size.minDimension - width) / 2f * 0.8f, style = Stroke(width))
        }
    }
}

/**
 * The placeholder's word: on a button (the nearest clickable around the ring, a few layouts up) that shows
 * no text, the ring gives way to the button's label, measured to fit where the ring stands.
 */
private data class ButtonWord(val measurer: TextMeasurer, val style: TextStyle) : ModifierNodeElement<ButtonWordNode>() {
    override fun create() = ButtonWordNode(measurer, style)
    override fun update(node: ButtonWordNode) {
        node.measurer = measurer
        node.style = style
    }
}

private class ButtonWordNode(var measurer: TextMeasurer, var style: TextStyle) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    private var word: TextLayoutResult? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val label = ButtonWords.buttonLabel(this@ButtonWordNode)
        val laid = label?.let {
            measurer.measure(it, style, TextOverflow.Ellipsis, softWrap = false, maxLines = 1, constraints = Constraints(maxWidth = constraints.maxWidth))
        }
        word = laid
        if (laid == null) {
            val ring = measurable.measure(constraints)
            return layout(ring.width, ring.height) { ring.place(0, 0) }
        }
        val width = constraints.constrainWidth(laid.size.width)
        val height = constraints.constrainHeight(laid.size.height)
        val ring = measurable.measure(Constraints.fixed(width, height))
        return layout(width, height) { ring.place(0, 0) }
    }

    override fun ContentDrawScope.draw() {
        val laid = word
        if (laid == null) drawContent() else drawText(laid)
    }
}

/** [Symbol] for the callers that name the colour [tint]. */
@Composable
fun Symbol(name: String, tint: Color, modifier: Modifier = Modifier, size: Dp = 17.dp, contentDescription: String? = null) =
    Symbol(name, modifier, size, color = tint, contentDescription = contentDescription)

// The Java calls Symbol under its JVM name with the composer, its changed flags and the mask of
// omitted arguments (bit 1 modifier, 2 size, 3 color, 4 contentDescription); the last float is 0 at
// every call and its bit 5 always set.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Symbol_Ag78vT8(
    name: String, modifier: Modifier?, size: Float, color: Long, contentDescription: String?, unused: Float,
    composer: Composer, changed: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        Symbol(
            name,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0) 17.dp else size.dp,
            if (default and 8 != 0) text else Color(color.toULong()),
            if (default and 16 != 0) null else contentDescription,
        )
    }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}
