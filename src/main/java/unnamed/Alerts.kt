package unnamed

/** Kotlin's error() under the name the account code calls: throws an IllegalStateException. */
object Alerts {
    fun fail(message: Any): Nothing = error(message)
}
