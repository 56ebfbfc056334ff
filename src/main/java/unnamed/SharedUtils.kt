package unnamed

/** Kotlin's list builders under the merged lambdas' spellings. */
object SharedUtils {
    fun optionalList(element: Any?): List<Any?> = listOfNotNull(element)

    fun singleItemList(element: Any?): List<Any?> = listOf(element)
}
