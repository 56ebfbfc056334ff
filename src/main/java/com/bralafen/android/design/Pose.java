/*
 * Immutable bundle of nine float parameters: glance, blink, lift, an offset dx and dy, roll, the
 * pair sx and sy, and squint. It holds no logic and no validation, so values are stored exactly as
 * passed. It has no equals or hashCode, so instances compare by identity.
 */
package com.bralafen.android.design;

public final class Pose {

    private final float glance;
    private final float blink;
    private final float lift;
    private final float dx;
    private final float dy;
    private final float roll;
    private final float sx;
    private final float sy;
    private final float squint;

    /**
     * All nine arguments are positional floats in field order, so swapping two of them still
     * compiles.
     */
    public Pose(float glance, float blink, float lift, float dx, float dy, float roll, float sx, float sy, float squint) {
        this.glance = glance;
        this.blink = blink;
        this.lift = lift;
        this.dx = dx;
        this.dy = dy;
        this.roll = roll;
        this.sx = sx;
        this.sy = sy;
        this.squint = squint;
    }

    public final float getGlance() {
        return this.glance;
    }

    public final float getBlink() {
        return this.blink;
    }

    public final float getLift() {
        return this.lift;
    }

    public final float getDx() {
        return this.dx;
    }

    public final float getDy() {
        return this.dy;
    }

    public final float getRoll() {
        return this.roll;
    }

    public final float getSx() {
        return this.sx;
    }

    public final float getSy() {
        return this.sy;
    }

    public final float getSquint() {
        return this.squint;
    }
}
