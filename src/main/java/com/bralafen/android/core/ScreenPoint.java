/*
 * Immutable x/y pair of doubles with value equality, a matching hash and a readable string form.
 */
package com.bralafen.android.core;

public final class ScreenPoint {
    public ScreenPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenPoint)) {
            return false;
        }
        ScreenPoint screenPoint = (ScreenPoint) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // agrees with Double.hashCode used in hashCode.
        return Double.compare(this.x, screenPoint.x) == 0 && Double.compare(this.y, screenPoint.y) == 0;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination of x then y, so equal points always hash alike.
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "ScreenPoint(x=" + this.x + ", y=" + this.y + ")";
    }

    private final double x;
    private final double y;
}
