/*
 * Holds validated voice settings: a pause threshold and a speech rate. The constructor rejects
 * values outside the allowed set or range before any field is set, so every instance keeps the
 * documented limits. The no-argument form gives 1500 ms and rate 1.0.
 */
package com.bralafen.android.core;

import unnamed.ShapeSpec;
import unnamed.ov4;

/** The user's tunable voice settings. */
public final class VoiceSettings {

    /** The pause threshold in milliseconds; one of 1000, 1500 or 2500. */
    private final long pauseMillis;
    /** The speech rate multiplier, from 0.5 to 2.0. */
    private final float rate;

    public VoiceSettings(long pauseMillis, float rate) {
        // Only the exact values 1000, 1500 and 2500 pass; 1200, for example, ends construction
        // with an exception.
        if (!ov4.listOf(new Long[]{1000L, 1500L, 2500L}).contains(pauseMillis)) {
            ShapeSpec.fail("Failed requirement.");
            throw null;
        }
        // Both ends of the range are inclusive, and a NaN rate fails both comparisons, so it is
        // rejected.
        if (!(0.5f <= rate) || !(rate <= 2.0f)) {
            ShapeSpec.fail("Failed requirement.");
            throw null;
        }
        this.pauseMillis = pauseMillis;
        this.rate = rate;
    }

    public VoiceSettings() {
        this(1500L, 1.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceSettings)) {
            return false;
        }
        VoiceSettings settings = (VoiceSettings) other;
        if (this.pauseMillis != settings.pauseMillis) {
            return false;
        }
        // Float.compare keeps equality consistent with the Float.hashCode used below.
        return Float.compare(this.rate, settings.rate) == 0;
    }

    public final long getPauseMillis() {
        return this.pauseMillis;
    }

    public final float getRate() {
        return this.rate;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.pauseMillis) * 31;
        return Float.hashCode(this.rate) + result;
    }

    @Override
    public final String toString() {
        return "VoiceSettings(pauseMillis=" + this.pauseMillis + ", rate=" + this.rate + ")";
    }
}
