/*
 * Turns a target state into smoothed animation values. setTarget records the target, and each
 * advance maps it to a kind through CreatureEngineKt.kindsByState. advance handles timed
 * flash-offs for looping kinds and sets goals on three Dots values: fade for presence, swap for
 * cross-fading between kinds, and spin for rotation. It then steps them in small substeps.
 * snapshot reads the current values, together with time elapsed since the kind and the target
 * changed, into an immutable Snapshot for the renderer.
 */
package com.bralafen.android.design;

import unnamed.Objects2;

/**
 * Owns the stepped dynamics and hands the renderer a pure value to draw.
 */
public final class MorphDriver {
    /**
     * Elapsed time at which the current flash-off began.
     */
    private double flashStart;
    private double angle;
    private double kindSince;
    private double elapsed;
    private String kind;
    private boolean wasActive;
    /**
     * Previous kind still being cross-faded out while swap rises.
     */
    private String outgoing;
    /**
     * Last target seen by advance, used to notice target changes.
     */
    private String seen;
    private String target;
    private boolean flashing;
    private double targetSince;
    private double outgoingKindSince;
    private double outgoingTargetSince;
    private final Rng rng = new Rng(-1640531527);
    private final Dots fade = new Dots(0.0);
    private final Dots swap = new Dots(1.0);
    private final Dots spin = new Dots(0.0);
    /**
     * Either 1.0 or -1.0; decides which way each half-turn of angle goes.
     */
    private double direction = 1.0;

    public final void advance(double dt) {
        double step;
        // A zero, negative or NaN dt gives no step, and dt over 0.1 is capped, so dt 0.25 advances
        // by 0.1.
        if (dt > 0.0) {
            step = Math.min(dt, 0.1);
        } else {
            step = 0.0;
        }
        elapsed += step;
        String target = this.target;
        String mapped;
        if (target != null) {
            mapped = (String) CreatureEngineKt.kindsByState.get(target);
        } else {
            mapped = null;
        }
        // Taken before a possible reset, so a kind sent out below keeps the target stamp it had.
        double sinceTarget = targetSince;
        if (!Objects2.areEqual(target, seen)) {
            seen = target;
            // A null target updates seen but keeps targetSince.
            if (target != null) {
                targetSince = elapsed;
                flashing = false;
            }
        }
        boolean active = mapped != null;
        // Looping kinds periodically flash off once their loop duration has passed.
        if (target != null && CreatureEngineKt.loopKinds.contains(target)) {
            boolean flash;
            // Once a looping target has been held longer than its loop duration, it goes inactive
            // for 1.5 time units, after which targetSince restarts the count.
            if (!flashing && elapsed - targetSince > CreatureEngineKt.access$loopDuration(target)) {
                flashing = true;
                flashStart = elapsed;
                flash = true;
            } else {
                flash = flashing;
                if (flash) {
                    double now = elapsed;
                    if (now - flashStart > 1.5) {
                        flashing = false;
                        targetSince = now;
                        flash = false;
                    }
                }
            }
            active = !flash;
        }
        fade.setT(active ? 1.0 : 0.0);
        if (mapped != null && !mapped.equals(kind)) {
            // Cross-fades only if the old kind is still visible (fade above 0.02); otherwise swap
            // jumps straight to 1.
            if (kind != null && fade.getX() > 0.02) {
                outgoing = kind;
                outgoingKindSince = kindSince;
                outgoingTargetSince = sinceTarget;
                swap.setX(0.0);
            } else {
                outgoing = null;
                swap.setX(1.0);
            }
            swap.setV();
            swap.setT(1.0);
            kind = mapped;
            kindSince = elapsed;
        }
        // The kind is cleared only once fade has nearly reached zero.
        if (mapped == null && fade.getX() < 0.004) {
            kind = null;
            outgoing = null;
        }
        if (swap.getX() > 0.996) {
            outgoing = null;
        }
        // Each change in activity adds a half-turn. Becoming active picks a random direction, and
        // going inactive reuses the last one: from 0 with direction -1, angle goes to -π and then
        // -2π.
        if (active != wasActive) {
            if (active) {
                direction = rng.next() < 0.5 ? 1.0 : -1.0;
            }
            angle = direction * Math.PI + angle;
            spin.setT(angle);
            wasActive = active;
        }
        int marker = CreatureEngineKt.stableMarker;
        // Keeps each slice at or below 1/120. A step of 0.02 gives ceil(2.4) = 3 slices of about
        // 0.0067, and a zero step gives one slice of 0.
        int substeps = Math.max(1, (int) Math.ceil(step / 0.008333333333333333));
        double slice = step / substeps;
        for (int n = 0; n < substeps; n++) {
            fade.step(14.0, slice);
            swap.step(11.0, slice);
            spin.step(14.0, slice);
        }
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final MorphDriver.Snapshot snapshot() {
        // amount and swapAmount pass the raw fade and swap positions through
        // CreatureEngineKt.access$on.
        double amount = CreatureEngineKt.access$on(fade.getX());
        double swapAmount = CreatureEngineKt.access$on(swap.getX());
        MorphDriver.Clock clock = new MorphDriver.Clock(elapsed - kindSince, elapsed - targetSince);
        // The outgoing clock uses the stamps saved when that kind was swapped out.
        MorphDriver.Clock outgoingClock = new MorphDriver.Clock(elapsed - outgoingKindSince,
                elapsed - outgoingTargetSince);
        if (Math.abs(fade.getX() - fade.getT()) < 0.001) {
            if (Math.abs(spin.getT() - spin.getX()) < 0.01) {
                double x = swap.getX();
                int settled = x > 0.996 ? 1 : x == 0.996 ? 0 : -1;
            }
        }
        return new MorphDriver.Snapshot(amount, kind, outgoing, swapAmount, clock, outgoingClock);
    }

    /**
     * stateTime counts from the kind's start, and shotTime from the target's start or its last
     * restart after a flash.
     */
    public static final class Clock {
        private final double stateTime;
        private final double shotTime;

        public Clock(double stateTime, double shotTime) {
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

    public static final class Snapshot {
        private final double amount;
        private final String kind;
        private final String outgoing;
        private final double swap;
        private final MorphDriver.Clock clock;
        private final MorphDriver.Clock outgoingClock;

        public Snapshot(double amount, String kind, String outgoing, double swap, MorphDriver.Clock clock,
                MorphDriver.Clock outgoingClock) {
            this.amount = amount;
            this.kind = kind;
            this.outgoing = outgoing;
            this.swap = swap;
            this.clock = clock;
            this.outgoingClock = outgoingClock;
        }

        public final double getAmount() {
            return amount;
        }

        public final MorphDriver.Clock getClock() {
            return clock;
        }

        public final String getKind() {
            return kind;
        }

        public final String getOutgoing() {
            return outgoing;
        }

        public final MorphDriver.Clock getOutgoingClock() {
            return outgoingClock;
        }

        public final double getSwap() {
            return swap;
        }
    }
}
