/*
 * Immutable value for one dot: a position x and y, a radius and an alpha, with value equality over
 * all four doubles.
 */
package com.bralafen.android.design;

public final class ThinkingOrbGeometry$Dot {
    private final double x;
    private final double y;
    private final double radius;
    private final double alpha;

    public ThinkingOrbGeometry$Dot(double x, double y, double radius, double alpha) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.alpha = alpha;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final double getRadius() {
        return this.radius;
    }

    public final double getAlpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThinkingOrbGeometry$Dot)) {
            return false;
        }
        ThinkingOrbGeometry$Dot dot = (ThinkingOrbGeometry$Dot) obj;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0, so a dot
        // with y = -0.0 does not equal one with y = 0.0.
        if (Double.compare(this.x, dot.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, dot.y) != 0) {
            return false;
        }
        if (Double.compare(this.radius, dot.radius) != 0) {
            return false;
        }
        if (Double.compare(this.alpha, dot.alpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four Double.hashCode values are folded with multiplier 31 in field order, which
        // stays consistent with equals because both distinguish 0.0 from -0.0.
        int result = Double.hashCode(this.x);
        int result2 = (result * 31) + Double.hashCode(this.y);
        return (((result2 * 31) + Double.hashCode(this.radius)) * 31) + Double.hashCode(this.alpha);
    }

    @Override
    public final String toString() {
        // Doubles print through Double.toString, for example Dot(x=1.0, y=2.0, radius=0.5,
        // alpha=1.0).
        return "Dot(x=" + this.x + ", y=" + this.y + ", radius=" + this.radius + ", alpha=" + this.alpha + ")";
    }
}
