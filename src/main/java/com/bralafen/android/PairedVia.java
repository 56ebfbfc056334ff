/*
 * Ways a host was gained, each carrying the lowercase wire string that getWire returns.
 */
package com.bralafen.android;

/**
 * How the host was gained
 */
public enum PairedVia implements CatalogValue {
    Qr("qr"),
    Link("link"),
    Account("account");

    private final String wire;

    PairedVia(String wire) { this.wire = wire; }

    @Override
    public final String getWire() { return wire; }
}
