/*
 * A top or bottom edge, with a cached entries list that gives ScrollEdges its default edge set.
 */
package com.bralafen.android.design;

import unnamed.EnumEntries;

public enum Edge {
    Top,
    Bottom;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = new EnumEntries(values());
}
