package unnamed;

/** R8 merged these: kotlinx.serialization's UnknownFieldException thrower, and require's failure. */
public class ShapeSpec implements kotlin.jvm.functions.Function2<Integer, androidx.compose.ui.unit.LayoutDirection, Integer> {
    public static void throwUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void failUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void reportUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void reportUnknown(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknown(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownTag(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A warning in the log: the call goes on (Overlay draws nothing without its root). */
    public static void log(String message) {
        android.util.Log.w("Bralafen", message);
    }

    // The alignment lambdas of Compose's Arrangement.spacedBy, merged here; kind selects one.
    public final byte kind;

    public ShapeSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        switch (kind) {
            case 12:
                // Arrangement.spacedBy(space, Alignment.Top): the group starts at the top.
                return androidx.compose.ui.Alignment.Companion.getTop().align(0, size);
            case 13:
                // Arrangement.spacedBy(space): Alignment.Start over the free space.
                return androidx.compose.ui.Alignment.Companion.getStart().align(0, size, layoutDirection);
            default:
                throw new IllegalStateException("unknown alignment " + kind);
        }
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void info(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Compose's RoundedCornerShape with every corner rounded by radius dp. */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return ModifierFunctions.roundedShape(radius);
    }

    public static void b(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** require's failure: IllegalArgumentException with the message. */
    public static void raise(String message) {
        fail(message);
    }

    public static void illegalArgument(String message) {
        fail(message);
    }

    /** A failed require (the back handler's dispatchers): always throws. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message): always throws. */
    public static void reportUnreachable(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message): IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's cast of null to a non-null type: NullPointerException naming the type. */
    public static void failCast(String type) {
        throw new NullPointerException("null cannot be cast to non-null type " + type);
    }
}
