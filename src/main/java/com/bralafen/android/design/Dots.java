/*
 * Holds a value (lift), its rate of change (pop) and the value it is pulled toward (tone). Each
 * step call moves lift toward tone, so callers set tone and then call step repeatedly with a
 * stiffness and a time step.
 */
package com.bralafen.android.design;

final class Dots {

    public Dots(double lift, double pop, double tone) {
        this.lift = lift;
        this.pop = pop;
        this.tone = tone;
    }

    public Dots(double lift) {
        // Starts at rest on its own target, so step leaves it unchanged until setT moves tone.
        this(lift, 0.0, lift);
    }

    public double getLift() {
        return lift;
    }

    public double getPop() {
        return pop;
    }

    //  target lift
    public double getT() {
        return tone;
    }

    public double getTone() {
        return tone;
    }

    public double getX() {
        return lift;
    }

    public void setT(double tone) {
        this.tone = tone;
    }

    //  stops the motion where it is
    public void setV() {
        this.pop = 0.0;
    }

    public void setX(double lift) {
        this.lift = lift;
    }

    //  critically damped spring step toward tone; snaps to tone once the values are no longer finite
    public void step(double stiff, double dt) {
        double a = -2.0 * stiff * this.pop - (this.lift - this.tone) * (stiff * stiff);
        // Pop is updated first, and lift then moves by the new pop. For example, stiff 10, dt 0.1,
        // lift 0, tone 1 and pop 0 give a = 100, pop = 10 and lift = 1.
        this.pop = (a * dt) + this.pop;
        this.lift = (this.pop * dt) + this.lift;
        // NaN fails every <= test, so a NaN resets the state just as an infinity does.
        if (!(Math.abs(this.lift) <= Double.MAX_VALUE && Math.abs(this.pop) <= Double.MAX_VALUE)) {
            this.lift = this.tone;
            this.pop = 0.0;
        }
    }

    private double lift;
    private double tone;
    private double pop;
}
