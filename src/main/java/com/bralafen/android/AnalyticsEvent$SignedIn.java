/*
 * Analytics event named "signed_in" that carries the sign-in provider. getProperties turns that
 * provider into a one-entry property map under the key "provider", and equals and hashCode both
 * depend on the provider alone, so two instances built with the same provider compare equal.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$SignedIn extends AnalyticsEvent {
    private final SignInProvider provider;

    public AnalyticsEvent$SignedIn(SignInProvider provider) {
        super("signed_in");
        this.provider = provider;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // The provider is converted through ResidencyKt._access$getJson, and
        // Collections.singletonMap yields an immutable map, so callers cannot add entries to the
        // result.
        Map<String, JsonPrimitive> properties = Collections.singletonMap("provider", ResidencyKt._access$getJson(this.provider));
        return properties;
    }

    @Override
    public final String toString() {
        return "SignedIn(provider=" + this.provider + ")";
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$SignedIn) {
                AnalyticsEvent$SignedIn signedIn = (AnalyticsEvent$SignedIn)o;
                if (this.provider == signedIn.provider) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
