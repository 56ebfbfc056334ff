/*
 * Describes one roster section header as a value: its name, row count, unread count and the
 * waiting and folded flags, with field-wise equality and a key derived from the name.
 */
package com.bralafen.android;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;

/**
 * A section header line.
 */
public final class RosterLine$Header implements RosterLine {
    private final String name;
    private final int count;
    private final int unread;
    private final boolean waiting;
    private final boolean folded;

    public RosterLine$Header(String name, int count, int unread, boolean waiting, boolean folded) {
        // Fails fast on a null name, since getKey and hashCode both use it.
        name.getClass();
        this.name = name;
        this.count = count;
        this.unread = unread;
        this.waiting = waiting;
        this.folded = folded;
    }

    @Override
    public final boolean equals(Object o) {
        // Two headers are equal only when all five fields match; hashCode mixes the same five, so
        // equal headers hash alike.
        if (this == o) return true;
        if (!(o instanceof RosterLine$Header)) return false;
        RosterLine$Header other = (RosterLine$Header) o;
        if (!Objects2.equal(this.name, other.name)) return false;
        if (this.count != other.count) return false;
        if (this.unread != other.unread) return false;
        if (this.waiting != other.waiting) return false;
        return this.folded == other.folded;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getFolded() {
        return this.folded;
    }

    @Override
    public final String getKey() {
        // The `section:` prefix keeps a header's key apart from the fixed `label:bots` and
        // `official` keys; two headers with the same name share a key even when their counts or
        // flags differ.
        return BoxLayout.concat("section:", this.name);
    }

    public final String getName() {
        return this.name;
    }

    public final int getUnread() {
        return this.unread;
    }

    public final boolean getWaiting() {
        return this.waiting;
    }

    @Override
    public final int hashCode() {
        // Combines name, count, unread, waiting and folded in that order, with 31 passed to each
        // combining step.
        int result = this.name.hashCode() * 31;
        int withCount = Helpers.hashCombine(this.count, result, 31);
        int withWaiting = FormatKt.hashWithBoolean(Helpers.hashCombine(this.unread, withCount, 31), 31, this.waiting);
        return Boolean.hashCode(this.folded) + withWaiting;
    }

    @Override
    public final String toString() {
        return BoxLayout.appendAndClose(new StringBuilder().append("Header(name=").append(this.name).append(", count=").append(this.count).append(", unread=").append(this.unread).append(", waiting=").append(this.waiting).append(", folded="), this.folded, ")");
    }
}
