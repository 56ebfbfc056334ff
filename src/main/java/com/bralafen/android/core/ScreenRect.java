/*
 * Immutable axis-aligned rectangle stored as an origin plus width and height in doubles, with
 * value equality and an intersection that never yields a negative size.
 */
package com.bralafen.android.core;

public final class ScreenRect {
    public ScreenRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenRect)) {
            return false;
        }
        ScreenRect screenRect = (ScreenRect) obj;
        // All four parts are compared with Double.compare, so NaN fields still count as equal and
        // hashCode stays consistent.
        return Double.compare(this.x, screenRect.x) == 0 && Double.compare(this.y, screenRect.y) == 0 && Double.compare(this.width, screenRect.width) == 0 && Double.compare(this.height, screenRect.height) == 0;
    }

    public final double getHeight() {
        return this.height;
    }

    /**
     * Right edge is derived from origin plus width and is not stored, so it follows the
     * constructor values exactly.
     */
    public final double getMaxX() {
        return x + this.width;
    }

    public final double getMaxY() {
        return y + this.height;
    }

    public final double getWidth() {
        return this.width;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final int hashCode() {
        return Double.hashCode(this.height) + ((Double.hashCode(this.width) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31)) * 31);
    }

    /**
     * The origin takes the larger x and y; the size is the smaller far edge minus that origin,
     * clamped at zero. Example: (0,0,10,10) with (5,5,10,10) gives (5,5,5,5); (0,0,2,2) with
     * (5,5,1,1) gives width max(0, 2-5)=0, so disjoint rectangles yield a zero-size rectangle at
     * (5,5).
     */
    public final ScreenRect intersection(ScreenRect screenRect) {
        double max = Math.max(x, screenRect.x);
        double max2 = Math.max(y, screenRect.y);
        return new ScreenRect(max, max2, Math.max(0.0d, Math.min(getMaxX(), screenRect.getMaxX()) - max), Math.max(0.0d, Math.min(getMaxY(), screenRect.getMaxY()) - max2));
    }

    public final String toString() {
        return "ScreenRect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }

    private final double x;
    private final double y;
    private final double width;
    private final double height;
}
