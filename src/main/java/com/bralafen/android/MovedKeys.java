/*
 * An enum whose two constants each carry a wire string, which getWire returns for CatalogValue.
 */
package com.bralafen.android;

public enum MovedKeys implements CatalogValue {
    Moved("moved"),
    Rescan("rescan");
    
    private final String wire;

    private MovedKeys(String str) {
        this.wire = str;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
