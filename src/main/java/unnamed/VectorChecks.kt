/*
 * Throws NoSuchElementException with the given message. Its return type is Nothing, so a call ends
 * its branch.
 */
package unnamed

/** MutableVector's failures. */
object VectorChecks {
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
