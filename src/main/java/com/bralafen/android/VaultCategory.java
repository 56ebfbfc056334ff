/*
 * Five vault categories, each with a display title; getEntries returns a single list of all
 * constants, built when the class loads.
 */
package com.bralafen.android;

import unnamed.EnumEntriesList;

enum VaultCategory {
    All("All"),
    Signins("Sign-ins"),
    Payment("Payment"),
    Contacts("Contact info"),
    Apps("Apps");

    private static final EnumEntriesList entries = new EnumEntriesList(values());
    private final String title;

    VaultCategory(String title) {
        this.title = title;
    }

    public static EnumEntriesList getEntries() {
        return entries;
    }

    public final String getTitle() {
        return this.title;
    }
}
