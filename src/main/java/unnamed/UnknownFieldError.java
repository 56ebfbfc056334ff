package unnamed;

/** Throws kotlinx.serialization's UnknownFieldException for an element index the descriptor does not have. */
public final class UnknownFieldError {
    public static void report(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
