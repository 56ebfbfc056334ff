/*
 * The result of a billing redemption. It has a required kind string and four optional values that
 * may each be null: creditCents, plan, planDays and planOverrideUntil. planDays has no getter but
 * still counts in equals, hashCode and toString. Every field except kind is compared and hashed in
 * a null-tolerant way.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class OfficialBillingRedemption {

    private final String kind;

    private final Integer creditCents;

    private final String plan;

    private final Integer planDays;

    private final Double planOverrideUntil;

    public OfficialBillingRedemption(String kind, Integer creditCents, String plan, Integer planDays, Double planOverrideUntil) {
        this.kind = kind;
        this.creditCents = creditCents;
        this.plan = plan;
        this.planDays = planDays;
        this.planOverrideUntil = planOverrideUntil;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingRedemption) {
                OfficialBillingRedemption that = (OfficialBillingRedemption) other;
                // kind is compared with kind.equals, so it must be non-null, while the four
                // optional fields are compared with Objects2.areEqual.
                return this.kind.equals(that.kind) && Objects2.areEqual(this.creditCents, that.creditCents) && Objects2.areEqual(this.plan, that.plan) && Objects2.areEqual(this.planDays, that.planDays) && Objects2.areEqual(this.planOverrideUntil, that.planOverrideUntil);
            }
            return false;
        }
        return true;
    }

    public final Integer getCreditCents() {
        return this.creditCents;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final Double getPlanOverrideUntil() {
        return this.planOverrideUntil;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, with 0 for null, and multiplies by 31. Example:
        // with only kind set, the result is kind.hashCode() * 31^4, since every later step adds 0;
        // int overflow wraps around.
        int i = this.kind.hashCode() * 31;
        Integer creditCents = this.creditCents;
        int withCredit = (i + (creditCents == null ? 0 : creditCents.hashCode())) * 31;
        String plan = this.plan;
        int withPlan = (withCredit + (plan == null ? 0 : plan.hashCode())) * 31;
        Integer planDays = this.planDays;
        int withDays = (withPlan + (planDays == null ? 0 : planDays.hashCode())) * 31;
        Double planOverrideUntil = this.planOverrideUntil;
        return withDays + (planOverrideUntil != null ? planOverrideUntil.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null optional fields print as "null", so a credit-only redemption shows plan=null,
        // planDays=null and planOverrideUntil=null.
        return "OfficialBillingRedemption(kind=" + this.kind + ", creditCents=" + this.creditCents + ", plan=" + this.plan + ", planDays=" + this.planDays + ", planOverrideUntil=" + this.planOverrideUntil + ")";
    }
}
