/*
 * Defines a stateless analytics event whose INSTANCE is built with the name
 * computer_found_on_network, though the public constructor accepts any name.
 */
package com.bralafen.android;

public final class AnalyticsEvent$ComputerFoundOnNetwork extends AnalyticsEvent {
    public static final AnalyticsEvent$ComputerFoundOnNetwork INSTANCE = new AnalyticsEvent$ComputerFoundOnNetwork("computer_found_on_network");

    public AnalyticsEvent$ComputerFoundOnNetwork(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ComputerFoundOnNetwork)) {
            return false;
        }
        // Equality ignores the name entirely: every instance of this class equals every other,
        // which is why hashCode is a single fixed value.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1_548_081_440;
    }

    @Override
    public final String toString() {
        return "ComputerFoundOnNetwork";
    }
}
