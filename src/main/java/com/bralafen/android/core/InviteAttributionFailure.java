/*
 * Names the ways attributing an invite can fail, each constant carrying a fixed snake_case wire
 * string that is set in the constructor and returned unchanged by getWire.
 */
package com.bralafen.android.core;

public enum InviteAttributionFailure {
    UnknownCode("unknown_code"),
    OwnCode("own_code"),
    AccountTooOld("account_too_old"),
    AlreadySubscribed("already_subscribed"),
    AlreadyAttributed("already_attributed"),
    SignedOut("signed_out"),
    Refused("refused"),
    Unreachable("unreachable"),
    Other("other");

    private final String wire;

    InviteAttributionFailure(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
