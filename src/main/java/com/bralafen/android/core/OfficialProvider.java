/*
 * Lists the sign-in providers the official service offers, with a cached list of all constants.
 */
package com.bralafen.android.core;

import unnamed.EntryList;

public enum OfficialProvider {
    Apple,
    Google,
    GitHub;

    private static final EntryList $ENTRIES;

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values() and shared by every getEntries caller.
        EntryList entries = new EntryList(values());
        $ENTRIES = entries;
    }
}
