package unnamed

/** A captured mutable boolean (Kotlin's Ref.BooleanRef) that a traversal sets. */
class BooleanBox(@JvmField var value: Boolean)
