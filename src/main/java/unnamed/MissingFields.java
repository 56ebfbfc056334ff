/*
 * Both methods behave the same. Each passes the seen and required bit masks, with the descriptor,
 * to kotlinx.serialization's throwMissingFieldException.
 */
package unnamed;

/** Throws kotlinx.serialization's MissingFieldException naming the required fields whose bits are missing from seenFields. */
public final class MissingFields {
    public static void throwMissingFields(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // For example, seen 0b01 and required 0b11 leave bit 1 missing, so the descriptor's
        // element at index 1 is named.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    public static void throwMissing(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
