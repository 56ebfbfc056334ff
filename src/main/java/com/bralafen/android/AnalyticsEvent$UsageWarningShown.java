package com.bralafen.android;

public final class AnalyticsEvent$UsageWarningShown extends AnalyticsEvent {
    /**
     * The event name comes in as a constructor argument, so it stays the same only as long as
     * callers use INSTANCE.
     */
    public static final AnalyticsEvent$UsageWarningShown INSTANCE = new AnalyticsEvent$UsageWarningShown("usage_warning_shown");

    public AnalyticsEvent$UsageWarningShown(String name) {
        super(name);
    }

    @Override
    public final String toString() {
        return "UsageWarningShown";
    }

    @Override
    public final int hashCode() {
        return -1102298338;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$UsageWarningShown) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
