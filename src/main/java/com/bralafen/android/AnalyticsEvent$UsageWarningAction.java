package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$UsageWarningAction extends AnalyticsEvent {
    private final UsageWarningAction action;

    public AnalyticsEvent$UsageWarningAction(UsageWarningAction action) {
        super("usage_warning_action");
        this.action = action;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        Map<String, JsonPrimitive> properties = Collections
                .singletonMap("action", ElementFactory.ofString(this.action.getWire()));
        return properties;
    }

    @Override
    public final String toString() {
        return "UsageWarningAction(action=" + this.action + ")";
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$UsageWarningAction) {
                AnalyticsEvent$UsageWarningAction other = (AnalyticsEvent$UsageWarningAction)o;
                // Actions are compared by reference with ==.
                if (this.action == other.action) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
