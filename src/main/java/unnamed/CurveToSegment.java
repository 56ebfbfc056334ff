/*
 * Immutable path segment holding the two control points and the end point of a curve, with
 * value-based equality, hashing and text form over all six coordinates.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Every curve passes the fixed value 2 to PathSegment, and this constructor offers no way
        // to choose another.
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment curveToSegment = (CurveToSegment) obj;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f, which
        // matches Float.hashCode so equal segments hash alike.
        if (Float.compare(this.x1, curveToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, curveToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, curveToSegment.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, curveToSegment.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, curveToSegment.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them: x1's hash is multiplied by 31
        // first, and y3's hash is added last without a further multiply.
        int hash = Float.hashCode(this.x1) * 31;
        int hash1 = FormatKt.hashStep(this.y1, hash, 31);
        int hash2 = FormatKt.hashStep(this.x2, hash1, 31);
        int hash3 = FormatKt.hashStep(this.y2, hash2, 31);
        int hash4 = FormatKt.hashStep(this.x3, hash3, 31);
        return Float.hashCode(this.y3) + hash4;
    }

    @Override
    public final String toString() {
        // Helpers.buildFloatPair is handed the x1 and y1 labels and values plus the next label;
        // the remaining four coordinates are appended here, closing with ')'.
        StringBuilder builder = Helpers.buildFloatPair("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(")");
        return builder.toString();
    }
}
