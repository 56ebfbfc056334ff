/*
 * Immutable value for one usage warning: a percent, an optional next-reset text and a key. equals
 * and hashCode cover all three; nextReset may be null, while key is dereferenced in both and so
 * must not be.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class UsageWarning {
    private final double percent;
    private final String nextReset;
    private final String key;

    public UsageWarning(double percent, String nextReset, String key) {
        this.percent = percent;
        this.nextReset = nextReset;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return obj instanceof UsageWarning && Double.compare(this.percent, ((UsageWarning)obj).percent) == 0 && Objects2.i(this.nextReset, ((UsageWarning)obj).nextReset) && this.key.equals(((UsageWarning)obj).key);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getNextReset() {
        return this.nextReset;
    }

    public final double getPercent() {
        return this.percent;
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.percent) * 31;
        String nextReset = this.nextReset;
        // A null nextReset contributes 0; percent, nextReset and key are folded with multiplier 31
        // in that order.
        return this.key.hashCode() + ((hash + (nextReset == null ? 0 : nextReset.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return FormatKt.m(new StringBuilder("UsageWarning(percent=").append(this.percent).append(", nextReset=").append(this.nextReset), ", key=", this.key, ")");
    }
}
