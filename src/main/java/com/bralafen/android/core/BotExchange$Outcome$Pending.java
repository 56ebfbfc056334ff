/*
 * Outcome for an exchange still waiting. The private constructor leaves INSTANCE as the only
 * value, equality accepts any Pending, and the hash is a fixed constant, keeping equal values
 * consistent.
 */
package com.bralafen.android.core;

public final class BotExchange$Outcome$Pending implements BotExchange$Outcome {
    public static final BotExchange$Outcome$Pending INSTANCE = new BotExchange$Outcome$Pending();

    private BotExchange$Outcome$Pending() {
    }

    public String toString() {
        return "Pending";
    }

    public int hashCode() {
        return 1606049962;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof BotExchange$Outcome$Pending) ? false : true;
        }
    }
}
