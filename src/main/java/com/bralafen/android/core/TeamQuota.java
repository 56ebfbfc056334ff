/*
 * Immutable TeamQuota record that TeamQuota$$serializer decodes and encodes, holding a plan name,
 * three doubles and an integer credit count. The constructor accepts only a seen mask with all
 * five slot bits set. write$Self$BralafenAndroid_core writes every field unconditionally in slot
 * order, and equals, hashCode and toString cover all five fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.FieldChecks;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamQuota$$serializer.class)
public final class TeamQuota {
    public static final TeamQuota$Companion Companion = new TeamQuota$Companion();
    private final int creditsCents;

    private final String plan;
    private final double periodStart;
    private final double resetsAt;
    private final double usedPercent;

    public TeamQuota(int seen, String plan, double periodStart, double resetsAt, double usedPercent, int creditsCents) {
        // all five fields are required
        if (31 != (seen & 31)) {
            // With creditsCents absent the mask is 15, and 15 & 31 is 15 rather than 31, so
            // missingFields is called; throw null makes construction fail even if it returns.
            FieldChecks.missingFields(seen, 31, TeamQuota$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.plan = plan;
        this.periodStart = periodStart;
        this.resetsAt = resetsAt;
        this.usedPercent = usedPercent;
        this.creditsCents = creditsCents;
    }

    public static final void write$Self$BralafenAndroid_core(TeamQuota teamQuota, ValueWriter valueWriter, Descriptor descriptor) {
        valueWriter.writeString(descriptor, 0, teamQuota.plan);
        valueWriter.writeDouble(descriptor, 1, teamQuota.periodStart);
        valueWriter.writeDouble(descriptor, 2, teamQuota.resetsAt);
        valueWriter.writeDouble(descriptor, 3, teamQuota.usedPercent);
        // writeInt takes the slot index first and the descriptor last, unlike the other write
        // calls.
        valueWriter.writeInt(4, teamQuota.creditsCents, descriptor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamQuota)) {
            return false;
        }
        TeamQuota teamQuota = (TeamQuota) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the Double.hashCode values used in hashCode.
        return Objects2.areEqual(this.plan, teamQuota.plan) && Double.compare(this.periodStart, teamQuota.periodStart) == 0 && Double.compare(this.resetsAt, teamQuota.resetsAt) == 0 && Double.compare(this.usedPercent, teamQuota.usedPercent) == 0 && this.creditsCents == teamQuota.creditsCents;
    }

    public final int getCreditsCents() {
        return this.creditsCents;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final double getResetsAt() {
        return this.resetsAt;
    }

    public final double getUsedPercent() {
        return this.usedPercent;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before the next field is added, ending with
        // creditsCents.
        int result = this.plan.hashCode() * 31;
        result = (Double.hashCode(this.periodStart) + result) * 31;
        result = (Double.hashCode(this.resetsAt) + result) * 31;
        result = (Double.hashCode(this.usedPercent) + result) * 31;
        return Integer.hashCode(this.creditsCents) + result;
    }

    @Override
    public final String toString() {
        return "TeamQuota(plan=" + this.plan + ", periodStart=" + this.periodStart + ", resetsAt=" + this.resetsAt + ", usedPercent=" + this.usedPercent + ", creditsCents=" + this.creditsCents + ")";
    }
}
