@file:JvmName("ComposerPanelCalls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

// Compose's modifiers as ComposerPanelContent's decompiled lines call them (Java can't call the
// names Kotlin mangles for Dp): padding, a required height, a graphics layer, a brush background,
// and a vertical gradient of colour stops.

fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun fillWidthOf(): Modifier = Modifier.fillMaxWidth()

fun requiredHeightOf(height: Float, modifier: Modifier): Modifier = modifier.requiredHeight(height.dp)

fun graphicsLayerOf(modifier: Modifier, block: SingleArgFunction): Modifier =
    modifier.graphicsLayer { block.invoke(this) }

fun backgroundOf(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

/** Stops of (fraction, Color2) pairs, top to bottom. */
fun verticalGradientOf(stops: Array<AnnotatedValue>): Brush =
    Brush.verticalGradient(*stops.map { (it.first as Float) to Color((it.second as Color2).packedValue.toULong()) }.toTypedArray())

/** LayerBlock kind 0: the page drawn at twice its size, shrunk back to half from the top left. */
class LayerBlock(private val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        val layer = input as GraphicsLayerScope
        layer.scaleX = 0.5f
        layer.scaleY = 0.5f
        layer.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0f, 0f)
        return kotlin.Unit
    }
}

/** StateThunk kind 7: the preview's page refused to load, so its flag is set and nothing more is drawn. */
class StateThunk(private val state: androidx.compose.runtime.MutableState<Boolean>, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any {
        state.value = true
        return kotlin.Unit
    }
}
