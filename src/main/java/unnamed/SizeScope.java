package unnamed;

/**
 * A size-driven placement (Compose's size modifiers' measure): the size to place at, from the
 * placement scope, as a PackedSize, and whether it is fixed (placed as it is) or padded.
 */
public final class SizeScope {
    public final SingleArgFunction sizeProvider;
    public final boolean isFixed;

    public SizeScope(SingleArgFunction sizeProvider, boolean isFixed) {
        this.sizeProvider = sizeProvider;
        this.isFixed = isFixed;
    }
}
