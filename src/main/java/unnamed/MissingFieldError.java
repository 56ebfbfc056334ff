package unnamed;

/** Throws kotlinx.serialization's MissingFieldException naming the required fields whose bits are missing from seenFields. */
public final class MissingFieldError {
    public static void raise(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
