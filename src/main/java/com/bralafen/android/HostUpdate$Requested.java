/*
 * Records a host update request stamped with the long value at. Equality, hash and text form
 * follow only at, so two requests with the same at are equal and hash alike.
 */
package com.bralafen.android;

public final class HostUpdate$Requested implements HostUpdate {
    private final long at;

    public HostUpdate$Requested(long at) {
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostUpdate$Requested)) return false;
        return this.at == ((HostUpdate$Requested) other).at;
    }

    public final long getAt() { return this.at; }

    /**
     * Long.hashCode folds both halves of at into an int, keeping the hash consistent with equals.
     */
    @Override
    public final int hashCode() { return Long.hashCode(this.at); }

    @Override
    public final String toString() { return "Requested(at=" + this.at + ")"; }
}
