/*
 * Two uses of the dev server, each with the string that getWire returns.
 */
package com.bralafen.android;

public enum DevServerUse implements CatalogValue {
    Open("open"), Copy("copy");

    private final String wire;

    DevServerUse(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return wire;
    }
}
