/*
 * Immutable float x/y pair with value equality, a matching hash, and Euclidean distance computed
 * in double before being narrowed to float.
 */
package unnamed;

public abstract class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint floatPoint, FloatPoint floatPoint2) {
        double dx = floatPoint.x - floatPoint2.x;
        double dy = floatPoint.y - floatPoint2.y;
        double sqrt = Math.sqrt(dy * dy + dx * dx);
        return (float) sqrt;
    }

    public final boolean equals(Object object) {
        return object instanceof FloatPoint && x == ((FloatPoint) object).x && y == ((FloatPoint) object).y;
    }

    public final int hashCode() {
        // Zero is normalized because equals treats -0.0f and 0.0f as equal while their raw bits
        // differ, and equal points must hash alike.
        return Float.floatToIntBits(y == 0.0f ? 0.0f : y) + (Float.floatToIntBits(x == 0.0f ? 0.0f : x) * 31);
    }

    public final String toString() {
        return "(" + x + "," + y + ")";
    }
}
