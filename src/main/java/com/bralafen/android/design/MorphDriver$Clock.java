package com.bralafen.android.design;

/**
 * Elapsed times in the same units as advance's dt. stateTime counts from the kind change and
 * shotTime from when the target was set.
 */
public final class MorphDriver$Clock {
    private final double stateTime;
    private final double shotTime;

    public MorphDriver$Clock(double stateTime, double shotTime) {
        this.stateTime = stateTime;
        this.shotTime = shotTime;
    }

    public final double getShotTime() {
        return shotTime;
    }

    public final double getStateTime() {
        return stateTime;
    }
}
