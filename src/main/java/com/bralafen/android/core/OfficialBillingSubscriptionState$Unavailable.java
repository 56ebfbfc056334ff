/*
 * A stateless singleton marking the subscription as unavailable. equals accepts any instance of
 * this class, hashCode returns a fixed constant, and toString prints "Unavailable".
 */
package com.bralafen.android.core;

public final class OfficialBillingSubscriptionState$Unavailable implements OfficialBillingSubscriptionState {

    public static final OfficialBillingSubscriptionState$Unavailable INSTANCE = new OfficialBillingSubscriptionState$Unavailable();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialBillingSubscriptionState$Unavailable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value matches equals, under which all instances compare equal.
        return 1624606995;
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
