package com.bralafen.android;

public final class AnalyticsEvent$SignedOut extends AnalyticsEvent {
    /**
     * The event name is supplied through the constructor here rather than fixed inside it.
     */
    public static final AnalyticsEvent$SignedOut INSTANCE = new AnalyticsEvent$SignedOut("signed_out");

    public AnalyticsEvent$SignedOut(String name) {
        super(name);
    }

    @Override
    public final String toString() {
        return "SignedOut";
    }

    @Override
    public final int hashCode() {
        return 474778;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$SignedOut) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
