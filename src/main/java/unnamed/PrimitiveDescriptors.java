/*
 * Builds a string-kind primitive serial descriptor under the given serial name and wraps it in a
 * PrimitiveDescriptor for callers.
 */
package unnamed;

/** kotlinx.serialization's PrimitiveSerialDescriptor(name, PrimitiveKind.STRING). */
public final class PrimitiveDescriptors {
    public static PrimitiveDescriptor createPrimitive(String serialName) {
        return new PrimitiveDescriptor(kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE));
    }
}
