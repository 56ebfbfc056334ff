package unnamed;

/** Compose's updateChangedFlags under this spelling (see ChangedFlags). */
public final class ShapeFactory {
    public static int of(int flags) {
        return ChangedFlags.update(flags);
    }
}
