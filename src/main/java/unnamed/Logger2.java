package unnamed;

/** Throws kotlinx.serialization's UnknownFieldException for an element index the descriptor does not have. */
public final class Logger2 {
    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknownFieldException(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknown(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void reportUnknown(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
