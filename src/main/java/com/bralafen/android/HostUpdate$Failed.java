/*
 * Records a failed host update with its message, readable through getMessage. Two instances are
 * equal when their messages are equal, and the hash and text form come from the message alone, so
 * separate failures with the same text match.
 */
package com.bralafen.android;

import unnamed.FormatKt;

public final class HostUpdate$Failed implements HostUpdate {
    private final String message;

    public HostUpdate$Failed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostUpdate$Failed)) return false;
        // The message is compared by value, not by reference.
        return this.message.equals(((HostUpdate$Failed) other).message);
    }

    public final String getMessage() { return this.message; }

    @Override
    public final int hashCode() { return this.message.hashCode(); }

    @Override
    public final String toString() { return FormatKt.concat("Failed(message=", this.message, ")"); }
}
