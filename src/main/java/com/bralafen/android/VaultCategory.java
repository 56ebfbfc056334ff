package com.bralafen.android;

import unnamed.a91;

/**
 * title is the shown label and may differ from the constant name, as with Signins and "Sign-ins".
 */
enum VaultCategory {
    All("All"),
    Signins("Sign-ins"),
    Payment("Payment"),
    Contacts("Contact info"),
    Apps("Apps");

    /**
     * Built once from values(), in declaration order.
     */
    private static final a91 entries = new a91(values());
    private final String title;

    VaultCategory(String title) {
        this.title = title;
    }

    public static a91 getEntries() {
        return entries;
    }

    public final String getTitle() {
        return this.title;
    }
}
