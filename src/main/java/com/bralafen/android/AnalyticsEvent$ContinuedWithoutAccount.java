/*
 * Stateless analytics event with a shared INSTANCE named continued_without_account; it holds no
 * fields beyond the name passed to the base class.
 */
package com.bralafen.android;

public final class AnalyticsEvent$ContinuedWithoutAccount extends AnalyticsEvent {
    public static final AnalyticsEvent$ContinuedWithoutAccount INSTANCE = new AnalyticsEvent$ContinuedWithoutAccount("continued_without_account");

    public AnalyticsEvent$ContinuedWithoutAccount(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ContinuedWithoutAccount)) {
            return false;
        }
        // Reaching here means obj is of this class, and since no field is compared, all instances
        // are equal; the fixed hashCode value follows from that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -134_611_894;
    }

    @Override
    public final String toString() {
        return "ContinuedWithoutAccount";
    }
}
