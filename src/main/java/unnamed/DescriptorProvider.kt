/*
 * Supplies the serial descriptor of one JSON element case each time it is invoked. The case is
 * picked by the kind byte fixed at construction.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptors of JsonElement's cases, by kind: 2 JsonPrimitive, 3 JsonNull, 4 JsonLiteral, 5 JsonObject, else JsonArray. */
class DescriptorProvider(val kind: Byte) : () -> SerialDescriptor {
    /**
     * Only kinds 2 to 5 have their own case. Any other value, 0 or 6 for example, gets the
     * JsonArray descriptor.
     */
    override fun invoke(): SerialDescriptor = when (kind.toInt()) {
        2 -> JsonPrimitive.serializer().descriptor
        3 -> JsonNull.serializer().descriptor
        // JsonLiteral gets a string-kind primitive descriptor under that serial name instead of a
        // serializer's descriptor, and a new one is built on each call.
        4 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        5 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
