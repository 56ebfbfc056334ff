/*
 * Two outcomes of a cloud rename, each with the string that getWire returns.
 */
package com.bralafen.android;

public enum CloudRenameOutcome implements CatalogValue {
    Renamed("renamed"),
    Failed("failed");

    private final String wire;

    private CloudRenameOutcome(String str) {
        this.wire = str;
    }

    public String getWire() {
        return this.wire;
    }
}
