package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/*
 * Java can't implement MeasurePolicy's measure (its name is mangled for the Constraints value
 * class): a measure policy written in Java extends MeasureBridge and gets its measure scope,
 * children and constraints as plain types (the constraints as their packed long).
 */
abstract class MeasureBridge : MeasurePolicy {
    abstract fun measure_3p2s80s(Layout: MeasureBridgeScope, measurables: List<MeasureBridgeChild>, j: Long): MeasureResult

    final override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: androidx.compose.ui.unit.Constraints,
    ): MeasureResult = measure_3p2s80s(
        MeasureBridgeScope(this), measurables.map { MeasureBridgeChild(it) },
        Constraints2.pack(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight),
    )
}

/** The measure scope: dp to px, and the layout result with its placement block. */
class MeasureBridgeScope(private val scope: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun createView(width: Int, height: Int, alignmentLines: Map<*, *>, placer: SingleArgFunction): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placer.invoke(this) }
}

/** A child to measure with packed constraints. */
class MeasureBridgeChild(private val measurable: Measurable) {
    fun measure(j: Long): MeasuredChild = MeasuredChild(measurable.measure(androidx.compose.ui.unit.Constraints(j)))
}

/** A measured child with its size. */
class MeasuredChild(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}

/** Packed constraints read back. */
object Constraints {
    @JvmStatic fun maxWidth(j: Long): Int = androidx.compose.ui.unit.Constraints(j).maxWidth
    @JvmStatic fun maxHeight(j: Long): Int = androidx.compose.ui.unit.Constraints(j).maxHeight
    @JvmStatic fun minWidth(j: Long): Int = androidx.compose.ui.unit.Constraints(j).minWidth
    @JvmStatic fun minHeight(j: Long): Int = androidx.compose.ui.unit.Constraints(j).minHeight

    /** The packed value of boxed Constraints (as a subcompose measure lambda is handed them). */
    @JvmStatic fun value(boxed: Any): Long = pack(boxed as androidx.compose.ui.unit.Constraints)

    @JvmStatic fun constrainWidth(j: Long, width: Int): Int = androidx.compose.ui.unit.Constraints(j).constrainWidth(width)
    @JvmStatic fun constrainHeight(j: Long, height: Int): Int = androidx.compose.ui.unit.Constraints(j).constrainHeight(height)
    @JvmStatic fun offset(j: Long, horizontal: Int, vertical: Int): Long =
        pack(androidx.compose.ui.unit.Constraints(j).offset(horizontal, vertical))

    private fun pack(c: androidx.compose.ui.unit.Constraints): Long = Constraints2.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
}

/** ValueRow's placement: the title at the start, the value at the end, each centred in the row's [height]. */
class ValueRowPlacer(
    private val title: MeasuredChild, private val height: Int, private val value: MeasuredChild, private val width: Int,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any {
        val scope = input as Placeable.PlacementScope
        with(scope) {
            title.placeable.placeRelative(0, (height - title.height) / 2)
            value.placeable.placeRelative(width - value.width, (height - value.height) / 2)
        }
        return kotlin.Unit
    }
}
