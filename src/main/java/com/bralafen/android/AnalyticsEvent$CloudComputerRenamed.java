/*
 * Records an analytics event named cloud_computer_renamed that carries a single rename outcome.
 * getProperties turns that outcome into a one-entry JSON map under "outcome", and equals, hashCode
 * and toString all depend on the outcome alone.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$CloudComputerRenamed extends AnalyticsEvent {
    private final com.bralafen.android.CloudRenameOutcome outcome;

    public AnalyticsEvent$CloudComputerRenamed(com.bralafen.android.CloudRenameOutcome outcome) {
        super("cloud_computer_renamed");
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$CloudComputerRenamed)) {
            return false;
        }
        AnalyticsEvent$CloudComputerRenamed renamed = (AnalyticsEvent$CloudComputerRenamed) obj;
        // Outcomes are compared by reference, so two events are equal only when they hold the very
        // same outcome object; hashCode stays consistent by delegating to outcome.hashCode().
        return this.outcome == renamed.outcome;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive wireValue = ElementFactory.ofString(this.outcome.getWire());
        return Collections.singletonMap("outcome", wireValue);
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "CloudComputerRenamed(outcome=" + String.valueOf(this.outcome) + ")";
    }
}
