/*
 * Value object bundling a WorkStatus mark, display text, an optional since timestamp and an
 * optional WorkTask; equality and hashing cover all four fields.
 */
package com.bralafen.android;

import com.bralafen.android.core.WorkStatus;
import com.bralafen.android.core.WorkTask;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class CapsuleLabel {
    private final WorkStatus mark;
    /**
     * since and stops may be null, and equals and hashCode accept null for both.
     */
    private final Long since;
    private final WorkTask stops;
    private final String text;

    public CapsuleLabel(WorkStatus workStatus, String str, Long l, WorkTask workTask) {
        this.mark = workStatus;
        this.text = str;
        this.since = l;
        this.stops = workTask;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapsuleLabel)) {
            return false;
        }
        CapsuleLabel capsuleLabel = (CapsuleLabel) obj;
        // mark is compared by identity, and the other three fields through Objects2.areEqual.
        if (this.mark != capsuleLabel.mark || !Objects2.areEqual(this.text, capsuleLabel.text) || !Objects2.areEqual(this.since, capsuleLabel.since) || !Objects2.areEqual(this.stops, capsuleLabel.stops)) {
            return false;
        }
        return true;
    }

    public final WorkStatus getMark() {
        return this.mark;
    }

    public final Long getSince() {
        return this.since;
    }

    public final WorkTask getStops() {
        return this.stops;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Folds text into mark's hash times 31 through FormatKt.mixHash, then adds since and stops in
     * turn with a factor of 31, counting null as 0; with both null the result is d × 31.
     */
    public int hashCode() {
        int d = FormatKt.mixHash(this.text, this.mark.hashCode() * 31, 31);
        Long l = this.since;
        int hashCode;
        int i = 0;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        int i2 = (d + hashCode) * 31;
        WorkTask workTask = this.stops;
        if (workTask != null) {
            i = workTask.hashCode();
        }
        return i2 + i;
    }

    public String toString() {
        return "CapsuleLabel(mark=" + this.mark + ", text=" + this.text + ", since=" + this.since + ", stops=" + this.stops + ")";
    }
}
