/*
 * Builds keys for cloud machine actions by putting the action's prefix in front of a given string.
 */
package com.bralafen.android;

import unnamed.EnumEntries;

public enum CloudMachineAction {
    Update("cloudUpdate:"),
    Rename("cloudRename:");

    private static final EnumEntries entries = new EnumEntries(values());
    private final String prefix;

    private CloudMachineAction(String str) {
        this.prefix = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * For example, Rename.key("box1") gives "cloudRename:box1".
     */
    public final String key(String str) {
        return this.prefix.concat(str);
    }
}
