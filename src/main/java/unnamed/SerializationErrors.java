package unnamed;

/** Throws kotlinx.serialization's UnknownFieldException for an element index the descriptor does not have. */
public final class SerializationErrors {
    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
