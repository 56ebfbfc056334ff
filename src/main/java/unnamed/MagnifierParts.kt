package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The selection magnifier's animated position (Compose foundation's rememberAnimatedMagnifierPosition)
// under the names ComposeContent2 kind 19 and UiBlock read: positions are cw2 (a packed Offset).

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The magnifier's spring (a), its offset converter (b) and the distance below which it stops (c, packed). */
object yr3 {
    @JvmField val c: Long = pack(0.01f, 0.01f)

    @JvmField val b: TwoWayConverter<cw2, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D(Float.fromBits((it.a ushr 32).toInt()), Float.fromBits(it.a.toInt())) },
        { cw2(pack(it.v1, it.v2)) },
    )

    @JvmField val a: SpringSpec<cw2> = SpringSpec(visibilityThreshold = cw2(c))
}

/** derivedStateOf under its renamed holder. */
object fz3 {
    @JvmStatic fun b(calculation: Function0<*>): State<Any?> = derivedStateOf { calculation.invoke() }
}

/** The magnifier's animatable position; c is its current value as a state. */
class se(initial: cw2, converter: TwoWayConverter<cw2, AnimationVector2D>, visibilityThreshold: cw2, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val animatable = Animatable(initial, converter, visibilityThreshold)
    @JvmField val c: State<cw2> = animatable.asState()
}

/**
 * Kind 28: follows the target position: a move to another line animates with the spring, a move
 * along the line snaps, so the magnifier keeps up with the finger.
 */
class n(private val target: State<*>, private val position: se, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) : ol1 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val body: suspend () -> kotlin.Unit = {
            snapshotFlow { target.value as cw2 }.collect { to ->
                val from = position.animatable.value
                if (Float.fromBits(from.a.toInt()) != Float.fromBits(to.a.toInt())) {
                    scope.launch { position.animatable.animateTo(to, yr3.a) }
                } else {
                    position.animatable.snapTo(to)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<kotlin.Unit>) -> Any?).invoke(p2 as Continuation<kotlin.Unit>)
    }
}

/** The current magnifier position, read from its state. */
class xr3(private val current: State<*>, private val kind: Byte) : yk1 {
    override fun invoke(): Any? = current.value
}
