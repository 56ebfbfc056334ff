/*
 * Kinds of app update failure, each carrying the lowercase wire string it reports through
 * CatalogValue.
 */
package com.bralafen.android;

public enum AppUpdateFailure implements CatalogValue{
    Download("download"),
    Manifest("manifest"),
    Verification("verification");

    private final String wire;

    AppUpdateFailure(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
