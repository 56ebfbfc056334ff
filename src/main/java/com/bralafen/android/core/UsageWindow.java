package com.bralafen.android.core;

import kotlinx.serialization.json.JsonObject;

/**
 * One usage window of a provider or login profile (its limit, use and reset, as the computer
 * reports it). The app reads none of its fields; it keeps the window as sent, so a report
 * re-encodes unchanged.
 */
@kotlinx.serialization.Serializable(with = UsageWindow$$serializer.class)
public final class UsageWindow {
    private final JsonObject json;

    public UsageWindow(JsonObject json) {
        this.json = json;
    }

    public final JsonObject getJson() {
        return this.json;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UsageWindow && this.json.equals(((UsageWindow) other).json));
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public final String toString() {
        return "UsageWindow(json=" + this.json + ")";
    }
}
