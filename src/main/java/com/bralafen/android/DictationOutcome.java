/*
 * Two ways a dictation ends, each carrying the lowercase string that getWire returns.
 */
package com.bralafen.android;

/** How a dictation ended. */
public enum DictationOutcome implements CatalogValue {
    Done("done"),
    Failed("failed");

    private final String wire;

    DictationOutcome(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return wire;
    }
}
