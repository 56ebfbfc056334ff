/*
 * Records a conversation_find_searched event with one flag, reported as a JSON boolean under
 * "found"; equality, hashing and toString all use that flag alone.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ConversationFindSearched extends AnalyticsEvent {
    private final boolean found;

    public AnalyticsEvent$ConversationFindSearched(boolean found) {
        super("conversation_find_searched");
        this.found = found;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ConversationFindSearched)) {
            return false;
        }
        return this.found == ((AnalyticsEvent$ConversationFindSearched) obj).found;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive foundValue = ElementFactory.ofBoolean(this.found);
        // Collections.singletonMap returns an immutable one-entry map, so callers cannot add to
        // the returned properties.
        return Collections.singletonMap("found", foundValue);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(this.found);
    }

    @Override
    public final String toString() {
        return "ConversationFindSearched(found=" + this.found + ")";
    }
}
