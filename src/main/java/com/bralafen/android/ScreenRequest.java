/*
 * Wraps the possibly null id of the board being watched as a value type, with equality and hash on
 * that one field.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.Objects2;

/**
 * A screen request naming the board being watched.
 */
public final class ScreenRequest {
    private final String watching;

    public ScreenRequest(String watching) {
        this.watching = watching;
    }

    public final String getWatching() {
        return this.watching;
    }

    @Override
    public final int hashCode() {
        String it = this.watching;
        // A null board hashes to 0, and equals treats two nulls as equal, so requests with nothing
        // watched compare and hash alike.
        if (it == null) return 0;
        return it.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenRequest)) return false;
        ScreenRequest other = (ScreenRequest) o;
        if (!Objects2.equal(this.watching, other.watching)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return FormatKt.concat3("ScreenRequest(watching=", this.watching, ")");
    }
}
