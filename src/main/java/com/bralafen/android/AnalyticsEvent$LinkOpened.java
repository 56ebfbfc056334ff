/*
 * Holds a link_opened event with a single outbound link value, sent as its wire string under
 * "link"; the other methods compare, hash and print that one field.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$LinkOpened extends AnalyticsEvent {
    private final com.bralafen.android.OutboundLink link;

    public AnalyticsEvent$LinkOpened(com.bralafen.android.OutboundLink link) {
        super("link_opened");
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$LinkOpened)) {
            return false;
        }
        // Links are compared by reference, and hashCode uses link.hashCode(), so the two stay in
        // agreement.
        return this.link == ((AnalyticsEvent$LinkOpened) obj).link;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive wireValue = ElementFactory.ofString(this.link.getWire());
        return Collections.singletonMap("link", wireValue);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" rather than throwing if link is null.
        return "LinkOpened(link=" + String.valueOf(this.link) + ")";
    }
}
