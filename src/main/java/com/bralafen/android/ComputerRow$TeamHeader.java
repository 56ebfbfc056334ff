/*
 * Header row for a team group; equality and hash delegate to the group, so headers for equal
 * groups behave as the same key.
 */
package com.bralafen.android;

import unnamed.Objects2;

public final class ComputerRow$TeamHeader implements ComputerRow {
    private final TeamGroup group;
    public ComputerRow$TeamHeader(TeamGroup group) {
        super();
        this.group = group;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputerRow$TeamHeader)) {
            return false;
        }
        if (!Objects2.areEqual(this.group, ((ComputerRow$TeamHeader) other).group)) {
            return false;
        }
        return true;
    }

    public final TeamGroup getGroup() {
        return this.group;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null group, since hashCode is called on it directly.
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "TeamHeader(group=" + this.group + ")";
    }
}
