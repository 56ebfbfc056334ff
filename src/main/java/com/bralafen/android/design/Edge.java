package com.bralafen.android.design;

import unnamed.EntriesList;

public enum Edge {
    Top,
    Bottom;

    public static EntriesList getEntries() {
        return ENTRIES;
    }

    /**
     * The list is built once from values(), so getEntries returns the same list every call, in the
     * order Top then Bottom.
     */
    private static final EntriesList ENTRIES = new EntriesList(values());
}
