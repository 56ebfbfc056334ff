package unnamed;

/** Compose's precondition throws (requirePrecondition / checkPrecondition failing) under this holder's names. */
public final class Preconditions {
    public static void fail(String message) {
        ShapeSpec.throwIllegalArgument(message);
    }

    public static void illegalArgument(String message) {
        ShapeSpec.throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        StateErrors.fail(message);
    }

    private Preconditions() {
    }
}
