/*
 * Records where an announcement appeared and what type it was: the constructor keeps both strings,
 * and getProperties sends them as the string properties "place" and "type". Map.of builds a new
 * unmodifiable map on each call.
 */
package com.bralafen.android;

import java.util.Map;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

/** Event "announcement_shown": an operator announcement shown as a sheet or a banner. */
public final class AnalyticsEvent$AnnouncementShown extends AnalyticsEvent {
    private final String place;
    private final String type;

    public AnalyticsEvent$AnnouncementShown(String place, String type) {
        super("announcement_shown");
        this.place = place;
        this.type = type;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        return Map.of("place", JsonElementKt.JsonPrimitive(place), "type", JsonElementKt.JsonPrimitive(type));
    }
}
