/*
 * Outcome carrying a failure detail. Two Failed values are equal exactly when their detail strings
 * are equal, and the hash is the detail's own hash, so equal values hash alike.
 */
package com.bralafen.android.core;

public final class BotExchange$Outcome$Failed implements BotExchange$Outcome {
    private final String detail;

    public BotExchange$Outcome$Failed(String detail) {
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }

    public String toString() {
        return "Failed(detail=" + this.detail + ")";
    }

    /**
     * The detail is hashed and compared directly, so it must be non-null for hashCode and equals
     * to return.
     */
    public int hashCode() {
        return this.detail.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BotExchange$Outcome$Failed)) {
            return false;
        } else {
            BotExchange$Outcome$Failed failed = (BotExchange$Outcome$Failed)other;
            return this.detail.equals(failed.detail);
        }
    }
}
