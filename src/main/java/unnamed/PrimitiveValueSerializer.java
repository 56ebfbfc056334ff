/*
 * Exposes the descriptor of kotlinx.serialization's JsonPrimitive serializer as one static field,
 * read once when the class initializes.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.json's serializer of JsonPrimitive: its descriptor. */
public final class PrimitiveValueSerializer {
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
