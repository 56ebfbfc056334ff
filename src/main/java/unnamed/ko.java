package unnamed;

/** An x54 wrapped for an sm0 consumer (CleanupTask kind 10). */
public final class ko {
    public final x54 a;

    public ko(x54 value) {
        this.a = value;
    }
}
