package unnamed;

/** Compose's throwIllegalArgumentException (InlineClassHelper) under its decompiled spelling. */
public final class vy1 {
    private vy1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
