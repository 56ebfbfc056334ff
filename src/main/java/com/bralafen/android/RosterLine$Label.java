/*
 * A shared roster line with the fixed key `label:bots`; every instance compares equal, and
 * hashCode returns one constant so equal values hash the same.
 */
package com.bralafen.android;

public final class RosterLine$Label implements RosterLine {
    public static final RosterLine$Label INSTANCE = new RosterLine$Label();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RosterLine$Label)) return false;
        return true;
    }

    @Override
    public final String getKey() {
        return "label:bots";
    }

    @Override
    public final int hashCode() {
        return -1131295193;
    }

    @Override
    public final String toString() {
        return "Label";
    }
}
