package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$TeamInviteAccepted extends AnalyticsEvent {
    private final TeamActionOutcome outcome;

    public AnalyticsEvent$TeamInviteAccepted(TeamActionOutcome outcome) {
        super("team_invite_accepted");
        this.outcome = outcome;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // The outcome is sent through getWire() as a JSON string; the singleton map returned here
        // cannot be modified by the caller.
        Map<String, JsonPrimitive> properties = Collections.singletonMap("outcome", ElementFactory
                .ofString(this.outcome.getWire()));
        return properties;
    }

    @Override
    public final String toString() {
        return "TeamInviteAccepted(outcome=" + this.outcome + ")";
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$TeamInviteAccepted) {
                AnalyticsEvent$TeamInviteAccepted accepted = (AnalyticsEvent$TeamInviteAccepted)o;
                // The outcome is compared by reference with == rather than with equals.
                if (this.outcome == accepted.outcome) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
