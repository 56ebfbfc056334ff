package unnamed;

/** A boxed IntSize: width in the high 32 bits of [packedValue], height in the low 32 bits. */
public final class BoxSize {
    public final long packedValue;

    public BoxSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
