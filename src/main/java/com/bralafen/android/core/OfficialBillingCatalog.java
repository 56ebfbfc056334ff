/*
 * Holds a billing catalog: a configured flag and the list of plans. The constructor keeps the
 * caller's list itself, and getPlans returns that same list, so changes made through either
 * reference are seen by this object. equals compares the flag and uses ArrayList equality, which
 * depends on the order of the plans.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

public final class OfficialBillingCatalog {

    private final boolean configured;

    /**
     * Declared as a raw ArrayList but exposed as List<OfficialBillingPlan>. Elements are never
     * type-checked here, so callers must add only plans.
     */
    private final ArrayList plans;

    public OfficialBillingCatalog(ArrayList plans, boolean configured) {
        this.configured = configured;
        this.plans = plans;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingCatalog) {
                OfficialBillingCatalog that = (OfficialBillingCatalog) other;
                return this.configured == that.configured && this.plans.equals(that.plans);
            }
            return false;
        }
        return true;
    }

    public final boolean getConfigured() {
        return this.configured;
    }

    public final List<OfficialBillingPlan> getPlans() {
        return this.plans;
    }

    @Override
    public int hashCode() {
        // The hash is configured's hash times 31 plus the plans hash, matching the two fields that
        // equals compares.
        return this.plans.hashCode() + (Boolean.hashCode(this.configured) * 31);
    }

    @Override
    public String toString() {
        return "OfficialBillingCatalog(configured=" + this.configured + ", plans=" + this.plans + ")";
    }
}
