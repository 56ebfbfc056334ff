package unnamed;

/** Packed layout constraints as the measure lambda receives them boxed (Compose's Constraints). */
public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }
}
