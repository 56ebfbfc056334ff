package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * BoxWithConstraints' scope as its copied measure block builds it (Compose keeps its own private):
 * the box scope, the incoming constraints (packed) and their bounds in dp by the layout's density.
 */
class ScopedContent(private val density: Density, private val packed: Long) :
    BoxWithConstraintsScope, BoxScope by FillScope.INSTANCE {

    override val constraints: Constraints get() = Constraints(packed)

    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity

    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity

    companion object {
        /** [policy]'s measure (its name is mangled for Java) with packed constraints. */
        @JvmStatic
        fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
            with(policy) { scope.measure(measurables, Constraints(constraints)) }
    }
}
