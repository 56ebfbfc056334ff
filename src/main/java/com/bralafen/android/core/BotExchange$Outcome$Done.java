/*
 * Outcome for a finished exchange. The private constructor leaves INSTANCE as the only value,
 * equality accepts any Done, and the hash is a fixed constant, so equal values always hash alike.
 */
package com.bralafen.android.core;

public final class BotExchange$Outcome$Done implements BotExchange$Outcome {
    public static final BotExchange$Outcome$Done INSTANCE = new BotExchange$Outcome$Done();

    private BotExchange$Outcome$Done() {
    }

    public String toString() {
        return "Done";
    }

    public int hashCode() {
        return 1891360079;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof BotExchange$Outcome$Done) ? false : true;
        }
    }
}
