package unnamed;

/** Throws kotlinx.serialization's MissingFieldException naming the required fields whose bits are missing from seenFields. */
public final class FieldChecks {
    public static void missingFields(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
