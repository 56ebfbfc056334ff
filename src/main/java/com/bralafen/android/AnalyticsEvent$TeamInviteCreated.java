package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$TeamInviteCreated extends AnalyticsEvent {
    private final TeamActionOutcome outcome;
    private final Integer maxUses;

    public AnalyticsEvent$TeamInviteCreated(TeamActionOutcome outcome, Integer maxUses) {
        super("team_invite_created");
        this.outcome = outcome;
        this.maxUses = maxUses;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        Map<String, JsonPrimitive> properties = Collections
                .singletonMap("outcome", ElementFactory.ofString(this.outcome.getWire()));
        // maxUses is unboxed here with intValue() and is also dereferenced in hashCode and equals,
        // so each of these methods needs a non-null maxUses; the entry handed to listOfNotNull is
        // built on every call.
        return MapUtil.plusEntries(
                AnimationUtils.listOfNotNull(
                        new AnnotatedValue("max_uses", ElementFactory.ofNumber(this.maxUses.intValue()))),
                properties);
    }

    @Override
    public final String toString() {
        return "TeamInviteCreated(outcome=" + this.outcome + ", maxUses=" + this.maxUses + ")";
    }

    @Override
    public final int hashCode() {
        // An Integer hashes to its own value, so an outcome hash h with maxUses = 5 gives h * 31 +
        // 5.
        return this.outcome.hashCode() * 31 + this.maxUses.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$TeamInviteCreated) {
                AnalyticsEvent$TeamInviteCreated created = (AnalyticsEvent$TeamInviteCreated)o;
                // The outcome is matched by reference with ==, while maxUses is matched by value
                // with equals, so two separately boxed 5s still count as equal.
                if (this.outcome == created.outcome && this.maxUses.equals(created.maxUses)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
