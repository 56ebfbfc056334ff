package unnamed;

/** kotlin.NoWhenBranchMatchedException, thrown when no branch of an exhaustive when matches. */
public class Logger3 {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Compose foundation's throwIllegalArgumentExceptionForNullCheck: throws IllegalArgumentException(message). */
    public static void validate(String message) {
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
    }

    public static void e() {
        unreachable();
    }

    /** unreachable under another of its names. */
    public static void noBranchMatched() {
        unreachable();
    }
}
