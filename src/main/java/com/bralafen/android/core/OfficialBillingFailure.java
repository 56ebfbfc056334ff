/*
 * The reasons a billing operation can fail, each paired with a wire string.
 * OfficialBillingException uses that string as its exception message.
 */
package com.bralafen.android.core;

public enum OfficialBillingFailure {
    Unreachable("unreachable"),
    SignedOut("signed_out"),
    Refused("refused"),
    Other("other");

    private final String wire;

    OfficialBillingFailure(String value) {
        this.wire = value;
    }

    public final String getWire() {
        return this.wire;
    }
}
