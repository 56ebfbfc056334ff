/*
 * Describes a cloud_computer_updated analytics event with an update outcome and a provider string.
 * getProperties emits both as JSON strings: the outcome through its wire form and the provider as
 * given, keyed "outcome" and "provider". Equality and hashing use the same two fields, so equal
 * events carry the same inputs to getProperties.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import unnamed.Objects2;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$CloudComputerUpdated extends AnalyticsEvent {
    private final com.bralafen.android.CloudUpdateOutcome outcome;
    private final String provider;

    public AnalyticsEvent$CloudComputerUpdated(com.bralafen.android.CloudUpdateOutcome outcome, String provider) {
        super("cloud_computer_updated");
        this.outcome = outcome;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AnalyticsEvent$CloudComputerUpdated other)) {
            return false;
        }
        // The outcome is compared by reference, while the provider goes through Objects2.areEqual
        // rather than ==.
        return this.outcome == other.outcome
                && Objects2.areEqual(this.provider, other.provider);
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive wireValue = ElementFactory.ofString(outcome.getWire());
        AnnotatedValue outcomeValue = new AnnotatedValue("outcome", wireValue);
        JsonPrimitive providerValue = ElementFactory.ofString(provider);
        AnnotatedValue providerAnnotated = new AnnotatedValue("provider", providerValue);
        return MapUtil.mapOf(outcomeValue, providerAnnotated);
    }

    @Override
    public final int hashCode() {
        int result = outcome.hashCode();
        // Standard 31-multiplier combine: with an outcome hash of 7 and a provider hash of 3, the
        // result is 31*7+3 = 220.
        result = 31 * result + provider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String outcomeStr = String.valueOf(outcome);
        return "CloudComputerUpdated(outcome=" + outcomeStr + ", provider=" + provider + ")";
    }
}
