/*
 * A stateless singleton marking the subscription as still loading. equals accepts any instance of
 * this class. hashCode returns a fixed constant consistent with that, and toString prints
 * "Loading".
 */
package com.bralafen.android.core;

public final class OfficialBillingSubscriptionState$Loading implements OfficialBillingSubscriptionState {

    public static final OfficialBillingSubscriptionState$Loading INSTANCE = new OfficialBillingSubscriptionState$Loading();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialBillingSubscriptionState$Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash consistent with equals, under which all instances are
        // equal.
        return -1305121921;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
