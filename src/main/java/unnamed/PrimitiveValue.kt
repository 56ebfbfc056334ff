package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** kotlinx.serialization's JsonPrimitive. */
typealias PrimitiveValue = JsonPrimitive

/** The primitive as a boolean, or null when it is not one. */
fun booleanOf(value: JsonPrimitive): Boolean? = value.booleanOrNull
