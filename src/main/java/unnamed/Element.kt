package unnamed

/** kotlinx.serialization's JsonElement. */
typealias Element = kotlinx.serialization.json.JsonElement
