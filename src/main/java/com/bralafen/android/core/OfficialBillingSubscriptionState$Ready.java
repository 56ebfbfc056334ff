/*
 * A subscription state carrying a loaded OfficialBillingSubscription. equals and hashCode delegate
 * to that subscription, so Ready states holding equal subscriptions are equal and hash the same.
 */
package com.bralafen.android.core;

public final class OfficialBillingSubscriptionState$Ready implements OfficialBillingSubscriptionState {

    private final OfficialBillingSubscription subscription;

    public OfficialBillingSubscriptionState$Ready(OfficialBillingSubscription subscription) {
        // Not checked for null, but equals and hashCode call its methods, so the subscription must
        // be non-null before either is used.
        this.subscription = subscription;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingSubscriptionState$Ready) {
                OfficialBillingSubscriptionState$Ready that = (OfficialBillingSubscriptionState$Ready) other;
                return this.subscription.equals(that.subscription);
            }
            return false;
        }
        return true;
    }

    public final OfficialBillingSubscription getSubscription() {
        return this.subscription;
    }

    @Override
    public int hashCode() {
        return this.subscription.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(subscription=" + this.subscription + ")";
    }
}
