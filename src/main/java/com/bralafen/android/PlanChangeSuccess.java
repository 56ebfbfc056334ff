/*
 * Immutable holder of three strings: the changed plan, when the change applies, and its date.
 * Values are compared and hashed by all three.
 */
package com.bralafen.android;

import unnamed.Objects2;

/** A plan change that took effect: the plan, when it takes effect, and the date. */
final class PlanChangeSuccess {

    private final String plan;
    private final String effective;
    private final String date;

    public PlanChangeSuccess(String plan, String effective, String date) {
        this.plan = plan;
        this.effective = effective;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlanChangeSuccess)) return false;
        PlanChangeSuccess that = (PlanChangeSuccess) o;
        // Stops at the first field that differs, in the order plan, effective, date.
        return Objects2.areEqual(plan, that.plan)
                && Objects2.areEqual(effective, that.effective)
                && date.equals(that.date);
    }

    public final String getDate() { return date; }

    public final String getEffective() { return effective; }

    public final String getPlan() { return plan; }

    @Override
    public final int hashCode() {
        // Folds plan, effective and date with multiplier 31; each field is dereferenced, so none
        // may be null when hashing.
        int result = plan.hashCode();
        result = 31 * result + effective.hashCode();
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PlanChangeSuccess(plan=" + plan + ", effective=" + effective + ", date=" + date + ")";
    }
}
