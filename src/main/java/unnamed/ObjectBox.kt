package unnamed

/** A mutable value captured by a lambda (Kotlin's Ref.ObjectRef). */
class ObjectBox {
    @JvmField
    var value: Any? = null
}
