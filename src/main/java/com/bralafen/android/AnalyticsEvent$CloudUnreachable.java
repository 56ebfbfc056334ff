/*
 * Defines a field-free analytics event whose shared INSTANCE is named cloud_unreachable.
 */
package com.bralafen.android;

public final class AnalyticsEvent$CloudUnreachable extends AnalyticsEvent {
    public static final AnalyticsEvent$CloudUnreachable INSTANCE = new AnalyticsEvent$CloudUnreachable("cloud_unreachable");

    public AnalyticsEvent$CloudUnreachable(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$CloudUnreachable)) {
            return false;
        }
        // Any instance counts as equal, whatever name its constructor received, so hashCode
        // returns one fixed constant to stay consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2_075_861_929;
    }

    @Override
    public final String toString() {
        return "CloudUnreachable";
    }
}
