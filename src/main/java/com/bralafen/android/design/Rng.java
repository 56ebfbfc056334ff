/*
 * Deterministic pseudo-random generator: each next() advances an int state by a fixed step and
 * mixes it, so equal seeds replay equal sequences.
 */
package com.bralafen.android.design;

final class Rng {
    private int state;

    public Rng(int state) {
        super();
        this.state = state;
    }

    /** Next value in [0, 1). */
    public final double next() {
        int t = this.state + 1831565813;
        this.state = t;
        int mixed = (t >>> 15 ^ t) * (t | 1);
        mixed = mixed ^ (mixed >>> 7 ^ mixed) * (mixed | 61) + mixed;
        // Masking with 4294967295L reads the int as unsigned, and dividing by 2^32 keeps the
        // result strictly below 1.
        return ((mixed ^ mixed >>> 14) & 4294967295L) / 4294967296D;
    }
}
