/*
 * Immutable path segment for a move to the point (x, y), passing type code 3 to PathSegment, with
 * value equality, hashing and a readable toString.
 */
package unnamed;

public final class MoveToSegment extends PathSegment {
    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, so equals stays
        // consistent with Float.hashCode.
        if (Float.compare(this.x, moveToSegment.x) == 0) {
            return Float.compare(this.y, moveToSegment.y) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(x) + hash(y), so swapping x and y usually gives a different hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
