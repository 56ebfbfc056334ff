package unnamed;

/** The colour used when neither the node nor the composition gives one (packed Compose Color). */
public final class DefaultColor {
    /** Opaque black, Compose's Color.Black packed. */
    public static final DefaultColor BLACK = new DefaultColor(0xFF00000000000000L);

    public final long value;

    public DefaultColor(long value) {
        this.value = value;
    }
}
