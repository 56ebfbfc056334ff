/*
 * One purchasable plan: a plan identifier, a display name, an int priceCents, an interval and a
 * price id. The constructor takes priceCents first, unlike the field order, so callers pass the
 * int before the four strings. equals calls equals on every string field and hashCode hashes each
 * one directly, so all four strings must be non-null.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;

public final class OfficialBillingPlan {

    private final String plan;

    private final String name;

    private final int priceCents;

    private final String interval;

    private final String priceId;

    public OfficialBillingPlan(int priceCents, String plan, String name, String interval, String priceId) {
        this.plan = plan;
        this.name = name;
        this.priceCents = priceCents;
        this.interval = interval;
        this.priceId = priceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingPlan) {
                OfficialBillingPlan that = (OfficialBillingPlan) other;
                // All five fields take part in equality, so two plans differing only in priceId
                // are not equal.
                return this.plan.equals(that.plan) && this.name.equals(that.name) && this.priceCents == that.priceCents && this.interval.equals(that.interval) && this.priceId.equals(that.priceId);
            }
            return false;
        }
        return true;
    }

    public final String getInterval() {
        return this.interval;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final int getPriceCents() {
        return this.priceCents;
    }

    public final String getPriceId() {
        return this.priceId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31: plan, then name,
        // priceCents, interval, and finally priceId added last. This matches the fields that
        // equals compares.
        return this.priceId.hashCode() + FormatKt.hashString(this.interval, Helpers.hashCombine(this.priceCents, FormatKt.hashString(this.name, this.plan.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // priceCents is appended as an int and the strings are appended as they are, so a null
        // field would print as "null".
        return Helpers.appendTwo(BoxLayout.startBuilder("OfficialBillingPlan(plan=", this.plan, ", name=", this.name, ", priceCents=").append(this.priceCents).append(", interval=").append(this.interval).append(", priceId="), this.priceId, ")");
    }
}
