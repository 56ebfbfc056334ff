package unnamed;

/** Precondition failures for invalid arguments. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String message) {
        Preconditions.illegalArgument(message);
    }
}
