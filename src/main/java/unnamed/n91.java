package unnamed;

/** Throws kotlinx.serialization's UnknownFieldException for an element index the descriptor does not have. */
public class n91 {
    public static void b(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
