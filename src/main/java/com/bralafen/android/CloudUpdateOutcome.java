/*
 * Three outcomes of a cloud update, each mapped to the lowercase string that getWire returns for
 * it.
 */
package com.bralafen.android;

public enum CloudUpdateOutcome implements CatalogValue {
    Started("started"),
    Refused("refused"),
    Failed("failed");

    public static final AppTouches Companion = AppTouches.INSTANCE;
    private final String wire;

    private CloudUpdateOutcome(String str) {
        this.wire = str;
    }

    public String getWire() {
        return this.wire;
    }
}
