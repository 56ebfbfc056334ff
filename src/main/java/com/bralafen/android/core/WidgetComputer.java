/*
 * Value object holding a Computer, a list of Bot entries and a fresh flag, with equality, hashing
 * and a readable string over all three.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Objects2;

public final class WidgetComputer {
    private final List<Bot> bots;
    private final Computer computer;
    private final boolean fresh;

    public WidgetComputer(Computer computer, List<Bot> bots, boolean fresh) {
        this.computer = computer;
        this.bots = bots;
        this.fresh = fresh;
    }

    public int hashCode() {
        // computer is dereferenced and must be non-null, while a null bots list contributes 0;
        // fresh is folded in last.
        int result = ((this.computer.hashCode() * 31) + (this.bots == null ? 0 : this.bots.hashCode())) * 31;
        return Boolean.hashCode(this.fresh) + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetComputer)) {
            return false;
        }
        WidgetComputer that = (WidgetComputer) other;
        // All three fields must match, and the lists compare with List.equals, so the same bots in
        // another order are not equal.
        if (!Objects2.areEqual(this.computer, that.computer) || !Objects2.areEqual(this.bots, that.bots) || this.fresh != that.fresh) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "WidgetComputer(computer=" + this.computer + ", bots=" + this.bots + ", fresh=" + this.fresh + ")";
    }
}
