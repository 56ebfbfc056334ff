package unnamed;

/** Throws kotlinx.serialization's MissingFieldException naming the required fields whose bits are missing from seenFields. */
public final class g02 {
    public static void H(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
