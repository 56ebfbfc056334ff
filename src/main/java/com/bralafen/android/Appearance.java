package com.bralafen.android;

import unnamed.EntryList;

/**
 * The app's appearance: follow the system, or always light or dark. [value] is what the
 * preferences keep, [label] the name the settings tile shows (translated there).
 */
public enum Appearance {
    System("system", "System"),
    Light("light", "Light"),
    Dark("dark", "Dark");

    private static final EntryList entries = new EntryList(values());
    private final String value;
    private final String label;

    Appearance(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }
}
