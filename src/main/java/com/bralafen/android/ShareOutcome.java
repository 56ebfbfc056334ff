/*
 * Outcome of a share. Each of the three constants carries the lowercase string that getWire
 * returns.
 */
package com.bralafen.android;

public enum ShareOutcome implements CatalogValue {
    Sent("sent"),
    Queued("queued"),
    Failed("failed");

    private final String wire;

    ShareOutcome(String str) {
        this.wire = str;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
