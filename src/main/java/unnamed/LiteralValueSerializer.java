/*
 * Describes JsonLiteral values for kotlinx.serialization.json.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.json's serializer of JsonLiteral: its descriptor. */
public final class LiteralValueSerializer {
    /**
     * A primitive descriptor of kind STRING under JsonLiteral's serial name, built once when the
     * class loads.
     */
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
}
