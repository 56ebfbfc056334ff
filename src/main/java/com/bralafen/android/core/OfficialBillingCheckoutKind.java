/*
 * The kinds of billing checkout. Each is paired with the lowercase string that getWire returns.
 */
package com.bralafen.android.core;

public enum OfficialBillingCheckoutKind {
    Subscription("subscription"),
    Credit("credit");

    private final String wire;

    OfficialBillingCheckoutKind(String value) {
        this.wire = value;
    }

    public final String getWire() {
        return this.wire;
    }
}
