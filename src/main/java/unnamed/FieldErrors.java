package unnamed;

/** Throws kotlinx.serialization's UnknownFieldException for an element index the descriptor does not have. */
public final class FieldErrors {
    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
