/*
 * Enum of three access failure values, each carrying the fixed wire string returned through
 * CatalogValue.getWire.
 */
package com.bralafen.android;

public enum AccessFailure implements CatalogValue {
    Denied("denied"),
    Expired("expired"),
    Cancelled("cancelled");

    private final String wire;

    AccessFailure(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
