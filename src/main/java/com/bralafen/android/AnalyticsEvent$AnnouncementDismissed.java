/*
 * Records that an announcement was dismissed: the constructor keeps the announcement's type, and
 * getProperties sends it as the one string property "type", building a fresh map on each call.
 */
package com.bralafen.android;

import java.util.Map;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

/** Event "announcement_dismissed", with the announcement's type. */
public final class AnalyticsEvent$AnnouncementDismissed extends AnalyticsEvent {
    private final String type;

    public AnalyticsEvent$AnnouncementDismissed(String type) {
        super("announcement_dismissed");
        this.type = type;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        return Map.of("type", JsonElementKt.JsonPrimitive(type));
    }
}
