package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The design controls' animations and layer blocks (ControlsKt's Java): Compose's animate*AsState
 * under the holders' names, and the remembered lambdas R8 merged (kind picks one).
 */

private fun <T> compose(composer: Composer, block: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> T)(ComposerAdapter.unwrap(composer), 0)
}

/** animateFloatAsState and animateDpAsState (dp as a plain number). */
object FloatAnimator {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer): State<Float> =
        compose(composer) { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateDp(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer): State<Dp> =
        compose(composer) { animateDpAsState(target.dp, spec as AnimationSpec<Dp>, label = label) }
}

/** animateColorAsState of a packed colour. */
object ColorAnimator {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateColor(target: Long, spec: AnimationSpec<*>, label: String, composer: Composer): State<Color> =
        compose(composer) { animateColorAsState(Color(target.toULong()), spec as AnimationSpec<Color>, label = label) }
}

/** The press scale's layer (kind 0): scaled by the animated [scale]. */
class ScaleBlock(private val scale: State<*>, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val layer = input as GraphicsLayerScope
        val value = (scale.value as Number).toFloat()
        layer.scaleX = value
        layer.scaleY = value
        return kotlin.Unit
    }
}

/**
 * A button's layer: a disabled button is drawn at 40% and a pressed one at 60% (kind 0, the link
 * button) or, as its press scale already shows the press, fully (kind 1, the filled button).
 */
class GraphicsBlock(private val enabled: Boolean, private val pressed: Boolean, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        (input as GraphicsLayerScope).alpha = when {
            !enabled -> 0.4f
            pressed && kind.toInt() == 0 -> 0.6f
            else -> 1f
        }
        return kotlin.Unit
    }
}

/**
 * The controls' flag lambdas: kinds 5 and 7 draw a disabled switch row or icon button at 40%;
 * kind 6 tells accessibility whether a disclosure is expanded, kind 10 whether a row is selected.
 * Kind 3 is an expand button's click: it flips [expanded].
 */
class ToggleAction(@JvmField val kind: Byte, private val flag: Boolean, private val expanded: androidx.compose.runtime.MutableState<Any?>?) :
    SingleArgFunction, ThunkAction {
    constructor(kind: Byte, flag: Boolean) : this(kind, flag, null)

    @Suppress("UNCHECKED_CAST")
    constructor(expanded: androidx.compose.runtime.MutableState<*>, kind: Byte) :
        this(kind, false, expanded as androidx.compose.runtime.MutableState<Any?>)

    override fun invoke(): Any? {
        val state = expanded!!
        state.value = !(state.value as Boolean)
        return kotlin.Unit
    }

    /** An app row's switch (kinds 0 and 1): [onToggle] gets [selected] with [key] added when on, removed when off. */
    private var onToggle: SingleArgFunction? = null
    private var selected: List<*>? = null
    private var key: String? = null

    constructor(onToggle: SingleArgFunction, selected: List<*>, key: String, kind: Byte) : this(kind, false, null) {
        this.onToggle = onToggle
        this.selected = selected
        this.key = key
    }

    override fun invoke(input: Any?): Any? {
        val toggle = onToggle
        if (toggle != null) {
            val current = selected.orEmpty()
            toggle.invoke(if (input as Boolean) current + key else current - key)
            return kotlin.Unit
        }
        when (kind.toInt()) {
            6 -> (input as SemanticsPropertyReceiver).stateDescription = if (flag) "Expanded" else "Collapsed"
            10 -> (input as SemanticsPropertyReceiver).selected = flag
            else -> (input as GraphicsLayerScope).alpha = if (flag) 1f else 0.4f
        }
        return kotlin.Unit
    }
}
