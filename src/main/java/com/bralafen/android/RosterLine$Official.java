/*
 * A shared roster line keyed `official`; any two instances are equal and all return the same fixed
 * hash, keeping equals and hashCode consistent.
 */
package com.bralafen.android;

public final class RosterLine$Official implements RosterLine {
    public static final RosterLine$Official INSTANCE = new RosterLine$Official();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RosterLine$Official)) return false;
        return true;
    }

    @Override
    public final String getKey() {
        return "official";
    }

    @Override
    public final int hashCode() {
        return 1387338456;
    }

    @Override
    public final String toString() {
        return "Official";
    }
}
