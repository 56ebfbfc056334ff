package com.bralafen.android.design;

/**
 * Circle part with centre (cx, cy) and radius r, with opacity held by MorphPart.
 */
public final class MorphPart$Disc extends MorphPart {
    private final double cx;
    private final double cy;
    private final double r;

    public MorphPart$Disc(double cx, double cy, double r, double opacity) {
        super(opacity);
        this.cx = cx;
        this.cy = cy;
        this.r = r;
    }

    public final double getCx() {
        return cx;
    }

    public final double getCy() {
        return cy;
    }

    public final double getR() {
        return r;
    }
}
