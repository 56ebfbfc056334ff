package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$TeamMemberEnded extends AnalyticsEvent {
    private final TeamActionOutcome outcome;

    public AnalyticsEvent$TeamMemberEnded(TeamActionOutcome outcome) {
        super("team_member_ended");
        this.outcome = outcome;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // getWire() provides the sent value, whereas toString below shows the outcome object, so
        // changing one does not change the other.
        Map<String, JsonPrimitive> properties = Collections.singletonMap("outcome", ElementFactory
                .ofString(this.outcome.getWire()));
        return properties;
    }

    @Override
    public final String toString() {
        return "TeamMemberEnded(outcome=" + this.outcome + ")";
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$TeamMemberEnded) {
                AnalyticsEvent$TeamMemberEnded ended = (AnalyticsEvent$TeamMemberEnded)o;
                // The outcome is matched by reference with ==.
                if (this.outcome == ended.outcome) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
