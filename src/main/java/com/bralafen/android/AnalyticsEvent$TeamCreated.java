package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$TeamCreated extends AnalyticsEvent {
    private final TeamActionOutcome outcome;

    public AnalyticsEvent$TeamCreated(TeamActionOutcome outcome) {
        super("team_created");
        this.outcome = outcome;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // getWire() supplies the transmitted text; the map is an immutable singleton, so this
        // event never reports more than one key.
        Map<String, JsonPrimitive> properties = Collections
                .singletonMap("outcome", ElementFactory.ofString(this.outcome.getWire()));
        return properties;
    }

    @Override
    public final String toString() {
        return "TeamCreated(outcome=" + this.outcome + ")";
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$TeamCreated) {
                AnalyticsEvent$TeamCreated created = (AnalyticsEvent$TeamCreated)o;
                // The match is made by reference identity of the outcome with ==.
                if (this.outcome == created.outcome) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
