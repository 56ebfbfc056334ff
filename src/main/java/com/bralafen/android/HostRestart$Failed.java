/*
 * Records a failed host restart together with its message. Two instances are equal when their
 * messages are equal, and the hash and text form come from the message alone, so failures are
 * compared by content.
 */
package com.bralafen.android;

import unnamed.FormatKt;

public final class HostRestart$Failed implements HostRestart {
    private final String message;

    public HostRestart$Failed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostRestart$Failed)) return false;
        // Failures from separate attempts count as the same state when their message text matches.
        return this.message.equals(((HostRestart$Failed) other).message);
    }

    @Override
    public final int hashCode() { return this.message.hashCode(); }

    @Override
    public final String toString() { return FormatKt.concat("Failed(message=", this.message, ")"); }
}
