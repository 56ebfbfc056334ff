/*
 * Builds a string-kind primitive serial descriptor for a serial name and wraps it in a
 * PrimitiveDescriptor.
 */
package unnamed;

/** kotlinx.serialization's PrimitiveSerialDescriptor(name, PrimitiveKind.STRING). */
public final class Descriptors {
    public static PrimitiveDescriptor primitive(String serialName) {
        return new PrimitiveDescriptor(kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE));
    }
}
