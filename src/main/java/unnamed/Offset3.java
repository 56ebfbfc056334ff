package unnamed;

/** Compose's Size companion as the decompiled code reads it. */
public final class Offset3 {
    /** Size's stability flag ($stable), which the decompiled code reads and drops. */
    public static final int UNSPECIFIED = 0;

    private Offset3() {
    }
}
