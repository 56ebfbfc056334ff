package unnamed

import androidx.compose.runtime.Composer

/** TextUnit arithmetic on packed sizes, for the design's Java (CardSection's footnote, ValueRow's subtitle). */
object ColorOps {
    /** TextUnit arithmetic needs a specified size (its type bits not 0). */
    @JvmStatic
    fun requireSpecified(packed: Long) {
        require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** A packed TextUnit of the type bits [typeBits] and [value]. */
    @JvmStatic
    fun withAlpha(typeBits: Long, value: Float): Long = typeBits or (value.toRawBits().toLong() and 0xffffffffL)
}

/** One of CardSection's rows drawn in place (kind 0): the row's composable content. */
class RowItemContent(private val row: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposerAdapter.invoke(row, composer as Composer, 0)
}
