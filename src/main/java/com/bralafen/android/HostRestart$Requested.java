/*
 * Records a host restart request stamped with the long value at. Equality, hash and text form all
 * follow that single value, so two requests with the same at are interchangeable.
 */
package com.bralafen.android;

public final class HostRestart$Requested implements HostRestart {
    private final long at;

    public HostRestart$Requested(long at) {
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostRestart$Requested)) return false;
        return this.at == ((HostRestart$Requested) other).at;
    }

    public final long getAt() { return this.at; }

    @Override
    public final int hashCode() { return Long.hashCode(this.at); }

    @Override
    public final String toString() { return "Requested(at=" + this.at + ")"; }
}
