/*
 * Singleton link state for a connection in progress; it carries no data.
 */
package com.bralafen.android.core;

public final class LinkState$Connecting implements LinkState {
    public static final LinkState$Connecting INSTANCE = new LinkState$Connecting();

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof LinkState$Connecting)) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so every instance hashes alike. This matches equals, which treats any two
        // instances as equal.
        return 544192764;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
