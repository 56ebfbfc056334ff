package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.Edge
import com.bralafen.android.design.GlassKt
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.kyant.backdrop.BackdropEffectScope
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.drawPlainBackdrop
import com.kyant.backdrop.backdrops.emptyBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.highlight.Highlight
import com.kyant.backdrop.shadow.Shadow

/*
 * The lambdas and holders GlassKt (the glass surfaces over Kyant's backdrop library) creates, by
 * the kinds it passes. Each class holds only the kinds GlassKt uses. Kyant's classes are Java 21
 * class files, which javac (release 17) can't read: Java sees them only through these classes.
 */

/** A backdrop of Kyant's library, as GlassKt holds it, with the library's modifiers that draw it. */
open class Backdrop(val real: com.kyant.backdrop.Backdrop) : DataSource.BackdropDrawing {
    /** drawPlainBackdrop: this backdrop in [shape], through [effects], [onDrawSurface] over it. */
    override fun drawPlain(modifier: Modifier, shape: ThunkAction, effects: SingleArgFunction, onDrawSurface: SingleArgFunction): Modifier =
        modifier.drawPlainBackdrop(
            real, shape = { shape.invoke() as Shape }, effects = { effects.invoke(this) },
            onDrawSurface = { onDrawSurface.invoke(this) },
        )

    /** drawBackdrop with its rim ([highlight], [shadow]) and [onDrawSurface]; the rest at the library's defaults. */
    override fun drawGlass(
        modifier: Modifier, shape: ThunkAction, effects: SingleArgFunction,
        highlight: ThunkAction, shadow: ThunkAction, onDrawSurface: SingleArgFunction,
    ): Modifier = modifier.drawBackdrop(
        real, shape = { shape.invoke() as Shape }, effects = { effects.invoke(this) },
        highlight = { highlight.invoke() as Highlight }, shadow = { shadow.invoke() as Shadow },
        onDrawSurface = { onDrawSurface.invoke(this) },
    )
}

/**
 * Kyant's LayerBackdrop: [layer] records the stage's content, drawn by [onDraw]. The stage keeps
 * its own layer, so the backdrop is made with the library's constructor (internal to Kotlin:
 * reached by reflection) rather than rememberLayerBackdrop.
 */
class LayerBackdrop(layer: GraphicsLayer, onDraw: SingleArgFunction) : Backdrop(make(layer, onDraw)) {
    private companion object {
        val constructor = com.kyant.backdrop.backdrops.LayerBackdrop::class.java
            .getConstructor(GraphicsLayer::class.java, kotlin.jvm.functions.Function1::class.java)

        fun make(layer: GraphicsLayer, onDraw: SingleArgFunction): com.kyant.backdrop.Backdrop =
            constructor.newInstance(layer, { scope: ContentDrawScope -> onDraw.invoke(scope); kotlin.Unit })
    }
}

/** Shape and backdrop sources: 15 = LocalBackdrop's default (no backdrop), 16/17 = a plain rectangle. */
class ThunkLambdas(private val kind: Byte) : ThunkAction {
    override fun invoke(): Any = when (kind.toInt()) {
        15 -> Backdrop(emptyBackdrop())
        else -> RectangleShape
    }
}

/** The stage's shape for the glass drawn over it: 2 = [shape]. */
class ShapeThunkLambdas(private val shape: Shape, private val kind: Byte) : ThunkAction {
    override fun invoke(): Any = shape
}

/**
 * Color painters: 5 = the stage's recording (its background [color] under the content),
 * 6 = a scrim over the frosted backdrop, 7 = the glass tint.
 */
class ColorLambdas(private val color: Long, private val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        val fill = Color(color.toULong())
        if (kind.toInt() == 5) {
            val scope = input as ContentDrawScope
            scope.drawRect(fill)
            scope.drawContent()
        } else {
            (input as DrawScope).drawRect(fill)
        }
        return kotlin.Unit
    }
}

/** 19 = the edge band's layer (offscreen, so its fade mask cuts only the band); 20 = the band's blur. */
class FunctionLambdas(private val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        if (kind.toInt() == 19) {
            (input as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
        } else {
            val scope = input as BackdropEffectScope
            scope.blur(with(scope) { 4.dp.toPx() })
        }
        return kotlin.Unit
    }
}

/** 9 = the edge band's fade: opaque at the stage's edge ([top] or bottom), clear toward the content. */
class FlagFunctionLambdas(private val kind: Byte, private val top: Boolean) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        val scope = input as ContentDrawScope
        scope.drawContent()
        val stops = if (top) listOf(Color.Black, Color.Transparent) else listOf(Color.Transparent, Color.Black)
        scope.drawRect(Brush.verticalGradient(stops), blendMode = BlendMode.DstIn)
        return kotlin.Unit
    }
}

/** The backdrop's blur, [radius] in dp: 0 = frost, 1 = glass (by style). */
class FloatLambdas(private val radius: Float, private val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        val scope = input as BackdropEffectScope
        scope.blur(with(scope) { radius.dp.toPx() })
        return kotlin.Unit
    }
}

/** 3 = the glass press: the layer scaled by the animated [scale]. */
class StateFunctionLambdas(private val scale: State<*>, private val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        val scope = input as GraphicsLayerScope
        val value = scale.value as Float
        scope.scaleX = value
        scope.scaleY = value
        return kotlin.Unit
    }
}

/** The glass rim: 0 = its highlight, 1 = its shadow, each softer in the [dark] palette. */
class FlagThunkLambdas(private val kind: Byte, private val dark: Boolean) : ThunkAction {
    override fun invoke(): Any =
        if (kind.toInt() == 0) Highlight.Default.copy(alpha = if (dark) 0.5f else 1f)
        else Shadow.Default.copy(alpha = if (dark) 0.5f else 1f)
}

/** 24 = the stage's overlay, composed in the outer box with the backdrop provided. */
class ContentLambdas(private val overlay: Any, private val kind: Byte) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (composer.shouldExecute((p2 as Int) and 1, (p2 and 3) != 2)) {
            ComposerAdapter.invoke(overlay, BoxScopeImpl.INSTANCE, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** 2 = ScrollEdges' content as the stage's box content (the box scope unused). */
class WrappedContentLambdas(private val content: Any, private val kind: Byte) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            ComposerAdapter.invoke(content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** Compose's BoxScope instance (internal to Kotlin: reached by reflection), the scope a box's content runs in. */
object BoxScopeImpl {
    @JvmField val INSTANCE: BoxScope = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance")
        .getField("INSTANCE").get(null) as BoxScope
}

/** Kyant's backdrop modifiers. */
object BackdropModifiers {
    /** layerBackdrop: records the content into [backdrop]'s layer. */
    @JvmStatic fun layerBackdrop(backdrop: LayerBackdrop): Modifier =
        Modifier.layerBackdrop(backdrop.real as com.kyant.backdrop.backdrops.LayerBackdrop)
}

/** The stage's graphics layer, made by [context] when remembered and released when forgotten. */
class LayerHolder(private val context: GraphicsContext) : RememberObserver {
    @JvmField val layer = context.createGraphicsLayer()

    override fun onRemembered() {}

    override fun onForgotten() = context.releaseGraphicsLayer(layer)

    override fun onAbandoned() = context.releaseGraphicsLayer(layer)
}

/** Restart blocks: each calls its glass composable again with the arguments it captured. */
class GlassStageRestart(
    private val modifier: Modifier, private val overlay: ComposableLambda?, private val color: Long,
    private val content: ComposableLambda, private val changed: Int, private val defaults: Int,
) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        GlassKt.`GlassStage_cf5BqRc`(modifier, overlay, color, content, p1 as Composer, BorderSpec.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}

class ScrollEdgeRestart(
    private val edge: Edge, private val h: Float, private val modifier: Modifier, private val color: Long,
    private val changed: Int, private val defaults: Int,
) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        GlassKt.`ScrollEdge_vlEVYhg`(edge, h, modifier, color, p1 as Composer, BorderSpec.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}

class ScrollEdgesRestart(
    private val state: androidx.compose.foundation.gestures.ScrollableState, private val modifier: Modifier,
    private val color: Long, private val edges: Set<Any?>?, private val content: ComposableLambda,
    private val changed: Int, private val defaults: Int,
) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        GlassKt.`ScrollEdges_T042LqI`(state, modifier, color, edges, content, p1 as Composer, BorderSpec.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}
