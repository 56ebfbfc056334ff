/*
 * Holds the settings for the official service: an origin, a publishable key and a list of
 * providers. It is an immutable value type, with equals, hashCode and toString built from those
 * three fields. OfficialSession takes it to check a token against the origin.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class OfficialConfig {
    private final String origin;
    private final String publishableKey;
    /**
     * Raw list, handed out unchanged by getProviders as a List<OfficialProvider>. Callers
     * therefore see and share this same instance.
     */
    private final ArrayList providers;

    public OfficialConfig(String origin, String publishableKey, ArrayList providers) {
        // getClass() acts as a null check: a null origin or key throws NullPointerException here,
        // at construction.
        origin.getClass();
        publishableKey.getClass();
        this.origin = origin;
        this.publishableKey = publishableKey;
        this.providers = providers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OfficialConfig) {
            OfficialConfig c = (OfficialConfig) other;
            if (Objects2.areEqual(this.origin, c.origin) && Objects2.areEqual(this.publishableKey, c.publishableKey) && this.providers.equals(c.providers)) {
                return true;
            }
        }
        return false;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final List<OfficialProvider> getProviders() {
        return this.providers;
    }

    public final String getPublishableKey() {
        return this.publishableKey;
    }

    public final int hashCode() {
        // Seeds hashString with 31 times the origin's hash, folds in the key, then adds the
        // providers' hash. Equal configs compare the same three fields, so they always get equal
        // hashes.
        return this.providers.hashCode() + FormatKt.hashString(this.publishableKey, this.origin.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficialConfig(origin=");
        sb.append(this.origin);
        sb.append(", publishableKey=");
        sb.append(this.publishableKey);
        sb.append(", providers=");
        sb.append(this.providers);
        sb.append(")");
        return sb.toString();
    }
}
