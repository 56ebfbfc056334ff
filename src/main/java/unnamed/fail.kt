@file:JvmName("FailKt")

package unnamed

/** Kotlin's error(): throws an IllegalStateException with the message. */
fun fail(message: Any): Nothing = error(message)
