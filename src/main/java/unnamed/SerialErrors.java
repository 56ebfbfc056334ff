/*
 * Both methods only throw: one for an element index the descriptor lacks, one for required fields
 * that were never read.
 */
package unnamed;

/** kotlinx.serialization's thrown errors: unknown element index, missing required fields. */
public final class SerialErrors {
    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /**
     * The library compares the two bit masks: with seenFields 0b01 and requiredFields 0b11,
     * element 1 is the one reported missing.
     */
    public static void throwMissingField(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
