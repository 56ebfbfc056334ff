package unnamed;

/**
 * A legacy text field's layout (Compose's TextLayoutResultProxy): the text layout [a], and where
 * the inner text sits within the decoration box (a packed offset).
 */
public final class re4 {
    public final TextLayoutLines a;
    public final long innerOffset;

    public re4(TextLayoutLines a, long innerOffset) {
        this.a = a;
        this.innerOffset = innerOffset;
    }

    /** A packed position in the decoration box moved into the inner text's coordinates. */
    public long d(long position) {
        return Offset2.minus(position, this.innerOffset);
    }
}
