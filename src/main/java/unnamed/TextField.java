/*
 * Provides seven static names that all end in kotlinx.serialization's throwMissingFieldException,
 * which throws when a bit set in requiredFields is clear in seenFields. Six of them call the
 * library directly; H goes through throwMissingFields. All of them pass their arguments in the
 * same order.
 */
package unnamed;

/** Throws kotlinx.serialization's MissingFieldException naming the required fields whose bits are missing from seenFields. */
public final class TextField {
    /**
     * Example: seenFields 0b101 and requiredFields 0b111 leave bit 1 unset, so the descriptor's
     * element at index 1 is the one reported missing.
     */
    public static void throwMissingFields(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    public static void throwMissingField(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    public static void throwMissingFieldException(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    public static void missingField(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    public static void reportMissingFields(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    public static void reportMissing(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    /**
     * Adds one hop through throwMissingFields and changes no argument.
     */
    public static void H(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seenFields, requiredFields, descriptor);
    }
}
