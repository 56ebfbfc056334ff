package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$TeamComputerMoved extends AnalyticsEvent {
    private final TeamActionOutcome outcome;

    public AnalyticsEvent$TeamComputerMoved(TeamActionOutcome outcome) {
        super("team_computer_moved");
        this.outcome = outcome;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // The property value is outcome.getWire() sent as a JSON string, while toString below
        // prints the outcome object itself, so the logged text and the sent value come from
        // different sources.
        Map<String, JsonPrimitive> properties = Collections.singletonMap("outcome", ElementFactory
                .ofString(this.outcome.getWire()));
        return properties;
    }

    @Override
    public final String toString() {
        return "TeamComputerMoved(outcome=" + this.outcome + ")";
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$TeamComputerMoved) {
                AnalyticsEvent$TeamComputerMoved moved = (AnalyticsEvent$TeamComputerMoved)o;
                // Outcomes are compared by reference with ==, not with equals.
                if (this.outcome == moved.outcome) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
