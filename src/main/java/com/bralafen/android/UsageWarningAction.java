/*
 * Two actions on a usage warning, each paired with a fixed wire string that getWire() returns.
 */
package com.bralafen.android;

public enum UsageWarningAction {
    OpenBilling("open_billing"),
    Dismissed("dismissed");

    private final String wire;

    UsageWarningAction(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
