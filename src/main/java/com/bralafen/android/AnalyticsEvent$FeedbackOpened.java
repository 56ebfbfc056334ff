/*
 * Stateless feedback_opened analytics event exposed through INSTANCE, with no fields beyond its
 * name.
 */
package com.bralafen.android;

public final class AnalyticsEvent$FeedbackOpened extends AnalyticsEvent {
    public static final AnalyticsEvent$FeedbackOpened INSTANCE = new AnalyticsEvent$FeedbackOpened("feedback_opened");

    public AnalyticsEvent$FeedbackOpened(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$FeedbackOpened)) {
            return false;
        }
        // Every instance equals every other regardless of name, and the constant hashCode keeps
        // that consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return -417_443_514;
    }

    @Override
    public final String toString() {
        return "FeedbackOpened";
    }
}
