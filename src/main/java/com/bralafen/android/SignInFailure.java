/*
 * Ways a sign-in can fail. Each of the four constants carries the lowercase string that getWire
 * returns.
 */
package com.bralafen.android;

public enum SignInFailure implements CatalogValue {
    Cancelled("cancelled"),
    Timeout("timeout"),
    Verification("verification"),
    Error("error");

    private final String wire;

    SignInFailure(String str) {
        this.wire = str;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
