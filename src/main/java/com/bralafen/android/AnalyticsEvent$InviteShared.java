/*
 * Describes an invite_shared event carrying one share channel. getProperties reports that
 * channel's wire string under "channel", and equality, hashing and toString use the channel alone.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$InviteShared extends AnalyticsEvent {
    private final com.bralafen.android.InviteShareChannel channel;

    public AnalyticsEvent$InviteShared(com.bralafen.android.InviteShareChannel channel) {
        super("invite_shared");
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$InviteShared)) {
            return false;
        }
        // Reference comparison, paired with hashCode delegating to channel.hashCode(), keeps equal
        // events in the same hash bucket.
        return this.channel == ((AnalyticsEvent$InviteShared) obj).channel;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive wireValue = ElementFactory.ofString(this.channel.getWire());
        // The returned singleton map is immutable, so callers cannot add entries to it.
        return Collections.singletonMap("channel", wireValue);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "InviteShared(channel=" + this.channel + ")";
    }
}
