package com.bralafen.android;

import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$SignedOutPairingsMoved extends AnalyticsEvent {
    private final int computers;
    private final MovedKeys keys;

    public AnalyticsEvent$SignedOutPairingsMoved(int computers, MovedKeys keys) {
        super("signed_out_pairings_moved");
        this.computers = computers;
        this.keys = keys;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // The count becomes a JSON number, while keys goes through ResidencyKt._access$getJson,
        // the same conversion SignedIn uses for its provider.
        return MapUtil.mapOf(new AnnotatedValue("computers", ElementFactory.ofNumber(this.computers)),
                new AnnotatedValue("keys", ResidencyKt._access$getJson(this.keys)));
    }

    @Override
    public final String toString() {
        return "SignedOutPairingsMoved(computers=" + this.computers + ", keys=" + this.keys + ")";
    }

    @Override
    public final int hashCode() {
        int computersHash = Integer.hashCode(this.computers);

        // This is a 31-multiplier combine; for computers = 2 the first term is 2 * 31 = 62, and
        // the hash of keys is added to it.
        return computersHash * 31 + this.keys.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$SignedOutPairingsMoved) {
                AnalyticsEvent$SignedOutPairingsMoved moved = (AnalyticsEvent$SignedOutPairingsMoved)o;
                if (this.computers == moved.computers && this.keys == moved.keys) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
