/*
 * Immutable holder of four doubles: a position x and y plus wig and rot. It defines no equals or
 * hashCode, so poses compare by identity.
 */
package com.bralafen.android.design;

final class PencilPose {
    private final double x;
    private final double y;
    private final double wig;
    private final double rot;

    public PencilPose(double x, double y, double wig, double rot) {
        super();
        this.x = x;
        this.y = y;
        this.wig = wig;
        this.rot = rot;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final double getWig() {
        return this.wig;
    }

    public final double getRot() {
        return this.rot;
    }
}
