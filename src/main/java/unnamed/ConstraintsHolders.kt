package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

/*
 * Compose's Constraints functions on the packed long Java holds (their JVM names are mangled for
 * the value class): lm0 the Constraints members, mm0 the ConstraintsKt functions.
 */

object lm0 {
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Constraints' equals-impl0: the packed values are equal. */
    @JvmStatic fun b(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)

    /** The packed value of a boxed Constraints (what Compose hands a Java lambda). */
    @JvmStatic fun a(boxed: Any): Long = (boxed as Constraints).packed()
}

object mm0 {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints2.pack(minWidth, maxWidth, minHeight, maxHeight)

    /** Constraints(...) with the defaults of the bits in mask (see Constraints2.copyDefault). */
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints2.copyDefault(minWidth, maxWidth, minHeight, maxHeight, mask)

    /** constraints.constrain(other): other's bounds kept within constraints. */
    @JvmStatic fun e(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).packed()
}

/** Placeable's default measurement constraints: Constraints() (0 to unbounded both ways). */
object DefaultBounds {
    @JvmField val DEFAULT: Long = Constraints().packed()
}

/** The packed long of [this] (Compose keeps the value itself internal). */
private fun Constraints.packed(): Long = Constraints2.pack(minWidth, maxWidth, minHeight, maxHeight)
