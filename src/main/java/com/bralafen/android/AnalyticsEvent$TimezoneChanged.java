package com.bralafen.android;

public final class AnalyticsEvent$TimezoneChanged extends AnalyticsEvent {
    /**
     * The name string is passed in through the constructor, so creating another instance with a
     * different name would still compare equal to this one.
     */
    public static final AnalyticsEvent$TimezoneChanged INSTANCE = new AnalyticsEvent$TimezoneChanged("timezone_changed");

    public AnalyticsEvent$TimezoneChanged(String name) {
        super(name);
    }

    @Override
    public final String toString() {
        return "TimezoneChanged";
    }

    @Override
    public final int hashCode() {
        return -1570673021;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$TimezoneChanged) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
