/*
 * Lists six voice diagnostic outcomes, each holding a fixed lowercase string that getWire returns
 * to satisfy CatalogValue.
 */
package com.bralafen.android;

public enum VoiceDiagnosticOutcome implements CatalogValue {
    Failed("failed"),
    Fallback("fallback"),
    Timeout("timeout"),
    Requested("requested"),
    Scheduled("scheduled"),
    Ready("ready");
    private final String wire;
    VoiceDiagnosticOutcome(String wire) {
        this.wire = wire;
    }
    @Override public final String getWire() {
        return wire;
    }
}
