package unnamed

/** Kotlin's list builders under the merged lambdas' spellings. */
object SharedUtils {
    fun optionalList(element: Any?): List<Any?> = listOfNotNull(element)

    fun singleItemList(element: Any?): List<Any?> = listOf(element)

    /** An int size (packed) as a float size (packed). */
    fun toSize(size: Long): Long =
        androidx.compose.ui.geometry.Size((size shr 32).toInt().toFloat(), size.toInt().toFloat()).packedValue
}
