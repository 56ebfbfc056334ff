/*
 * Outcomes an app update can report, each carrying the lowercase wire string it exposes through
 * CatalogValue.
 */
package com.bralafen.android;

public enum AppUpdateOutcome implements CatalogValue {
    Started("started"),
    Ready("ready"),
    Installing("installing"),
    Failed("failed");

    private final String wire;

    AppUpdateOutcome(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
