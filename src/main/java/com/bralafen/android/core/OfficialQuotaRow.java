/*
 * Holds one quota budget: limit, amount used, reset period, remaining percent and optional reset
 * time. It is an immutable value type, and mapOfficialQuota builds its rows after validating the
 * JSON.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;

public final class OfficialQuotaRow {
    private final double limit;
    private final double used;
    private final String resetDuration;
    /**
     * In 0..100 when built by mapOfficialQuota: 100 means nothing used, and 99 is the highest
     * value once anything is used.
     */
    private final int remainingPercent;
    private final String resetsAt;

    public OfficialQuotaRow(double limit, double used, String resetDuration, int remainingPercent, String resetsAt) {
        this.limit = limit;
        this.used = used;
        this.resetDuration = resetDuration;
        this.remainingPercent = remainingPercent;
        this.resetsAt = resetsAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OfficialQuotaRow) {
            OfficialQuotaRow r = (OfficialQuotaRow) other;
            // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
            // resetDuration is dereferenced directly, and resetsAt is compared null-safely.
            if (Double.compare(this.limit, r.limit) == 0 && Double.compare(this.used, r.used) == 0 && this.resetDuration.equals(r.resetDuration) && this.remainingPercent == r.remainingPercent && Objects2.areEqual(this.resetsAt, r.resetsAt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True exactly when remainingPercent is 0. mapOfficialQuota sets 0 when used reaches the
     * limit, or when the remaining share rounds to 0.
     */
    public final boolean getExhausted() {
        return this.remainingPercent == 0;
    }

    public final int getRemainingPercent() {
        return this.remainingPercent;
    }

    public final String getResetDuration() {
        return this.resetDuration;
    }

    public final String getResetsAt() {
        return this.resetsAt;
    }

    /**
     * Combines the fields in equals order with multiplier 31, and a null resetsAt adds 0.
     */
    public final int hashCode() {
        int result = Double.hashCode(this.limit) * 31;
        result = FormatKt.hashString(this.resetDuration, (result + Double.hashCode(this.used)) * 31, 31);
        result = Helpers.hashCombine(this.remainingPercent, result, 31);
        String str = this.resetsAt;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "OfficialQuotaRow(limit=" + this.limit + ", used=" + this.used + ", resetDuration=" + this.resetDuration + ", remainingPercent=" + this.remainingPercent + ", resetsAt=" + this.resetsAt + ")";
    }
}
