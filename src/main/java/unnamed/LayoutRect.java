package unnamed;

/**
 * A rectangle in layout coordinates (Compose's Rect as the copied code reads it: its edges as
 * fields, offsets and sizes packed as two raw float bit patterns, x high and y low).
 */
public final class LayoutRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** This rect moved by a packed offset. */
    public LayoutRect translate(long offset) {
        return translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** This rect moved by (dx, dy). */
    public LayoutRect translate(float dx, float dy) {
        return new LayoutRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /** The top-left corner, packed. */
    public long topLeft() {
        return (long) Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutRect)) {
            return false;
        }
        LayoutRect rect = (LayoutRect) other;
        return Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0
                && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }

    /** Compose's Rect.overlaps: the two share some area (touching edges don't count). */
    public boolean overlaps(LayoutRect other) {
        if (this.right <= other.left || other.right <= this.left) {
            return false;
        }
        return !(this.bottom <= other.top || other.bottom <= this.top);
    }

    /** The centre, packed like topLeft. */
    public long center() {
        float x = this.left + (this.right - this.left) / 2.0F;
        float y = this.top + (this.bottom - this.top) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Compose's Rect.contains(offset): left and top edges inside, right and bottom outside. */
    public boolean containsPoint(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }
}
