package unnamed;

/** kotlin.NoWhenBranchMatchedException, thrown when no branch of an exhaustive when matches. */
public class Assertions {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message + value): an IllegalStateException naming the unexpected value. */
    public static void unexpectedValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
