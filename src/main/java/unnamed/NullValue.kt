package unnamed

/** kotlinx.serialization's JsonNull. */
typealias NullValue = kotlinx.serialization.json.JsonNull
