/*
 * Kinds of pairing and endpoint failure, from a link that is not a pairing link through timeouts
 * to a catch-all Other, each with a snake_case wire string from getWire.
 */
package com.bralafen.android;

/**
 * Pairing and endpoint failures
 */
public enum PairingFailure implements CatalogValue {
    NotPairingLink("not_pairing_link"),
    OutdatedHost("outdated_host"),
    Invalid("invalid"),
    Expired("expired"),
    Unauthorized("unauthorized"),
    Unreachable("unreachable"),
    Timeout("timeout"),
    UpgradeRequired("upgrade_required"),
    Other("other");

    public static final AppTouches Companion = AppTouches.INSTANCE;
    private final String wire;

    PairingFailure(String wire) { this.wire = wire; }

    @Override
    public final String getWire() { return wire; }
}
