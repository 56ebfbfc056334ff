package unnamed;

/** A boxed Dp, as the legacy text field keeps its single-line minimum height. */
public final class ZoomRatio {
    public final float value;

    public ZoomRatio(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZoomRatio && Float.compare(((ZoomRatio) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
