package com.bralafen.android.design;

/**
 * Ring part with radius r and width. arcFraction is nullable. arcStartDeg is the arc's start angle
 * in degrees, as its name states.
 */
public final class MorphPart$Ring extends MorphPart {
    private final double r;
    private final double width;
    private final Double arcFraction;
    private final double arcStartDeg;

    public MorphPart$Ring(double r, double width, Double arcFraction, double arcStartDeg, double opacity) {
        super(opacity);
        this.r = r;
        this.width = width;
        this.arcFraction = arcFraction;
        this.arcStartDeg = arcStartDeg;
    }

    public final Double getArcFraction() {
        return arcFraction;
    }

    public final double getArcStartDeg() {
        return arcStartDeg;
    }

    public final double getR() {
        return r;
    }

    public final double getWidth() {
        return width;
    }
}
