package unnamed;

/** A marker object; the kind tells the merged uses apart, INSTANCE is kind 0. */
public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel((byte) 0);
    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }
}
