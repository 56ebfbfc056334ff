/*
 * Three outcomes of a cloud create, each mapped to the lowercase string that getWire returns for
 * it.
 */
package com.bralafen.android;

public enum CloudCreateOutcome implements CatalogValue {
    Created("created"),
    Refused("refused"),
    Failed("failed");

    public static final AppTouches Companion = AppTouches.INSTANCE;
    private final String wire;

    private CloudCreateOutcome(String str) {
        this.wire = str;
    }

    public String getWire() {
        return this.wire;
    }
}
