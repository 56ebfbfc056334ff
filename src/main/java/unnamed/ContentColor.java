package unnamed;

/** The content colour the composition provides (packed Compose Color; 16 is unspecified). */
public final class ContentColor {
    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
