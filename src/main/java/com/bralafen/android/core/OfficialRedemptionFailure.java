/*
 * Lists the reasons a code redemption can fail, each with its wire string.
 */
package com.bralafen.android.core;

public enum OfficialRedemptionFailure {
    UnknownCode("unknown_code"),
    AlreadyRedeemed("already_redeemed"),
    FullyRedeemed("fully_redeemed"),
    NoUpgrade("no_upgrade"),
    Expired("expired"),
    Invalid("invalid"),
    Unreachable("unreachable"),
    SignedOut("signed_out"),
    Refused("refused"),
    Other("other");

    /**
     * Lowercase snake_case text that getWire returns and that becomes the exception message.
     */
    private final String wire;

    private OfficialRedemptionFailure(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
