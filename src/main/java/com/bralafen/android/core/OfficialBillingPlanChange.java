/*
 * Describes a move from one plan to another, with an effective string and an optional effectiveAt
 * number. from has no getter here but still counts in equals, hashCode and toString. The object
 * behaves as if it also had a constant changed=true field. toString prints it, and hashCode starts
 * from Boolean.hashCode(true), so the hash differs from a plain hash over the four fields alone.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Objects2;

public final class OfficialBillingPlanChange {

    private final String from;

    private final String to;

    private final String effective;

    /**
     * Nullable. equals compares it with Objects2.areEqual, and hashCode counts null as 0.
     */
    private final Double effectiveAt;

    public OfficialBillingPlanChange(String from, String to, String effective, Double effectiveAt) {
        this.from = from;
        this.to = to;
        this.effective = effective;
        this.effectiveAt = effectiveAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingPlanChange) {
                OfficialBillingPlanChange that = (OfficialBillingPlanChange) other;
                // from, to and effective are compared with equals on this object's values, so
                // those three must be non-null.
                return this.from.equals(that.from) && this.to.equals(that.to) && this.effective.equals(that.effective) && Objects2.areEqual(this.effectiveAt, that.effectiveAt);
            }
            return false;
        }
        return true;
    }

    public final String getEffective() {
        return this.effective;
    }

    public final Double getEffectiveAt() {
        return this.effectiveAt;
    }

    public final String getTo() {
        return this.to;
    }

    @Override
    public int hashCode() {
        // The fixed true seeds the hash and is multiplied by 31 before from, to and effective are
        // folded in. effectiveAt is added last.
        int result = Boolean.hashCode(true);
        int withFrom = FormatKt.hashString(this.from, result * 31, 31);
        int withTo = FormatKt.hashString(this.to, withFrom, 31);
        int withEffective = FormatKt.hashString(this.effective, withTo, 31);
        return withEffective + (this.effectiveAt == null ? 0 : this.effectiveAt.hashCode());
    }

    @Override
    public String toString() {
        // changed=true is part of the fixed prefix text, not a stored field.
        StringBuilder sb = BoxLayout.startBuilder("OfficialBillingPlanChange(changed=true, from=", this.from, ", to=", this.to, ", effective=");
        sb.append(this.effective);
        sb.append(", effectiveAt=");
        sb.append(this.effectiveAt);
        sb.append(")");
        return sb.toString();
    }
}
