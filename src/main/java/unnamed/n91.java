package unnamed;

/** Throws kotlinx.serialization's UnknownFieldException for an element index the descriptor does not have. */
public class n91 implements kotlin.jvm.functions.Function2<Integer, androidx.compose.ui.unit.LayoutDirection, Integer> {
    public static void b(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    // The alignment lambdas of Compose's Arrangement.spacedBy, merged here; kind selects one.
    public final byte kind;

    public n91(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        switch (kind) {
            case 13:
                // Arrangement.spacedBy(space): Alignment.Start over the free space.
                return androidx.compose.ui.Alignment.Companion.getStart().align(0, size, layoutDirection);
            default:
                throw new IllegalStateException("unknown alignment " + kind);
        }
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }
}
