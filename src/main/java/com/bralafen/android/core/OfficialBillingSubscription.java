/*
 * A snapshot of one subscription: a required plan, an optional status and currentPeriodEnd, the
 * primitive flags cancelAtPeriodEnd and hasCustomer, and a nullable Boolean everSubscribed.
 * Because everSubscribed is an object, "unknown" (null) stays distinct from false. equals and
 * hashCode cover all six fields, using null-tolerant comparison for the nullable ones.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Objects2;

public final class OfficialBillingSubscription {

    private final String plan;

    private final String status;

    /**
     * Nullable. It is compared with Objects2.areEqual and counts as 0 in the hash when absent.
     */
    private final Double currentPeriodEnd;

    private final boolean cancelAtPeriodEnd;

    private final boolean hasCustomer;

    /**
     * A null everSubscribed is not equal to Boolean.FALSE. It also hashes differently: 0 for null
     * against 1237 for false.
     */
    private final Boolean everSubscribed;

    public OfficialBillingSubscription(String plan, String status, Double currentPeriodEnd, boolean cancelAtPeriodEnd, boolean hasCustomer, Boolean everSubscribed) {
        this.plan = plan;
        this.status = status;
        this.currentPeriodEnd = currentPeriodEnd;
        this.cancelAtPeriodEnd = cancelAtPeriodEnd;
        this.hasCustomer = hasCustomer;
        this.everSubscribed = everSubscribed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingSubscription) {
                OfficialBillingSubscription that = (OfficialBillingSubscription) other;
                // plan is compared with plan.equals, so it must be non-null. status,
                // currentPeriodEnd and everSubscribed are compared with Objects2.areEqual.
                return this.plan.equals(that.plan) && Objects2.areEqual(this.status, that.status) && Objects2.areEqual(this.currentPeriodEnd, that.currentPeriodEnd) && this.cancelAtPeriodEnd == that.cancelAtPeriodEnd && this.hasCustomer == that.hasCustomer && Objects2.areEqual(this.everSubscribed, that.everSubscribed);
            }
            return false;
        }
        return true;
    }

    public final boolean getCancelAtPeriodEnd() {
        return this.cancelAtPeriodEnd;
    }

    public final Double getCurrentPeriodEnd() {
        return this.currentPeriodEnd;
    }

    public final Boolean getEverSubscribed() {
        return this.everSubscribed;
    }

    public final boolean getHasCustomer() {
        return this.hasCustomer;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Builds the hash in field order with a multiplier of 31. First plan, then status and
        // currentPeriodEnd, each contributing 0 when null.
        int i = this.plan.hashCode() * 31;
        String status = this.status;
        int withStatus = (i + (status == null ? 0 : status.hashCode())) * 31;
        Double currentPeriodEnd = this.currentPeriodEnd;
        // hashBoolean folds in cancelAtPeriodEnd and then hasCustomer after currentPeriodEnd, and
        // everSubscribed is added last.
        int withFlags = FormatKt.hashBoolean(FormatKt.hashBoolean((withStatus + (currentPeriodEnd == null ? 0 : currentPeriodEnd.hashCode())) * 31, 31, this.cancelAtPeriodEnd), 31, this.hasCustomer);
        Boolean everSubscribed = this.everSubscribed;
        return withFlags + (everSubscribed == null ? 0 : everSubscribed.hashCode());
    }

    @Override
    public String toString() {
        // Boxed and primitive fields are appended as they are, so a missing status or
        // currentPeriodEnd prints as "null".
        StringBuilder sb = BoxLayout.startBuilder("OfficialBillingSubscription(plan=", this.plan, ", status=", this.status, ", currentPeriodEnd=");
        sb.append(this.currentPeriodEnd);
        sb.append(", cancelAtPeriodEnd=");
        sb.append(this.cancelAtPeriodEnd);
        sb.append(", hasCustomer=");
        sb.append(this.hasCustomer);
        sb.append(", everSubscribed=");
        sb.append(this.everSubscribed);
        sb.append(")");
        return sb.toString();
    }
}
