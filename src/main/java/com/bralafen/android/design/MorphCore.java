/*
 * Immutable value for one drawable shape: scale, x and y offsets, rotation, opacity and rounding,
 * plus a ring of coordinate arrays. Its getters return the stored fields unchanged.
 */
package com.bralafen.android.design;

public final class MorphCore {
    private final double scale;
    private final double dx;
    private final double dy;
    private final double rotation;
    private final double opacity;
    private final double round;
    /**
     * getRing returns this same array object, so a change a caller makes to it is seen by every
     * holder of this core.
     */
    private final double[][] ring;

    public MorphCore(double scale, double dx, double dy, double rotation, double opacity, double round, double[][] ring) {
        this.scale = scale;
        this.dx = dx;
        this.dy = dy;
        this.rotation = rotation;
        this.opacity = opacity;
        this.round = round;
        this.ring = ring;
    }

    public final double getDx() {
        return dx;
    }

    public final double getDy() {
        return dy;
    }

    public final double getOpacity() {
        return opacity;
    }

    public final double[][] getRing() {
        return ring;
    }

    public final double getRotation() {
        return rotation;
    }

    public final double getRound() {
        return round;
    }

    public final double getScale() {
        return scale;
    }
}
