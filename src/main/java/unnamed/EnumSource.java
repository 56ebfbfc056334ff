package unnamed;

/**
 * kotlinx.serialization's EnumSerializer as the copied code holds it: the enum's [entries] and the
 * descriptor it was given, or null until one is built from the entries.
 */
public final class EnumSource {
    public final Enum[] entries;
    public FrameState descriptor;

    public EnumSource(Enum[] entries, FrameState descriptor) {
        this.entries = entries;
        this.descriptor = descriptor;
    }
}
