/*
 * Immutable width/height pair of doubles with value equality and a consistent hash.
 */
package com.bralafen.android.core;

public final class ScreenSize {
    public ScreenSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSize)) {
            return false;
        }
        ScreenSize screenSize = (ScreenSize) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching
        // Double.hashCode.
        return Double.compare(this.width, screenSize.width) == 0 && Double.compare(this.height, screenSize.height) == 0;
    }

    public final double getHeight() {
        return this.height;
    }

    public final double getWidth() {
        return this.width;
    }

    public final int hashCode() {
        // Width is multiplied by 31 before height is added, so swapped dimensions usually hash
        // differently.
        return Double.hashCode(this.height) + (Double.hashCode(this.width) * 31);
    }

    public final String toString() {
        return "ScreenSize(width=" + this.width + ", height=" + this.height + ")";
    }

    private final double width;
    private final double height;
}
