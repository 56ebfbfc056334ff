/*
 * Despite names such as log, warn or report, every method here throws and never returns, so each
 * call ends the caller's path.
 */
package unnamed;

/** R8 merged these throwers: kotlinx.serialization's UnknownFieldException for an unknown element index, and require/check failures. */
public final class Logger2 {
    /**
     * This method and the five like it throw kotlinx.serialization's UnknownFieldException with
     * the index, as a decoder does when an element index matches no field.
     */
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

    /**
     * illegalArgument, reportInvalid and log each throw IllegalArgumentException carrying the
     * message.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * illegalState, warn, report and reportError each throw IllegalStateException carrying the
     * message.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
