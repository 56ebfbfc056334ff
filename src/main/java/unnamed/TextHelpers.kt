package unnamed

/** Kotlin's StringsKt under the name the merged lambdas call it. */
object TextHelpers {
    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}
