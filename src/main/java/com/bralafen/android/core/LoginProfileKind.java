/*
 * Lists the two profile kinds, each paired with the exact string used for it in serialized form.
 */
package com.bralafen.android.core;

import unnamed.EntryList;

@kotlinx.serialization.Serializable(with = LoginProfileKindSerializer.class)
public enum LoginProfileKind {
    Account("account"),
    ApiKey("apiKey");

    private static final EntryList $ENTRIES;
    public static final LoginProfileKind$Companion Companion = new LoginProfileKind$Companion();
    private final String wire;

    static {
        // $ENTRIES keeps declaration order, and LoginProfileKindSerializer scans it in that order
        // when decoding.
        LoginProfileKind[] kinds = {Account, ApiKey};
        $ENTRIES = new EntryList(kinds);
    }

    LoginProfileKind(String wire) {
        this.wire = wire;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }
}
