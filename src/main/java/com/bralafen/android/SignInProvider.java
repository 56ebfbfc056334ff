/*
 * Supported sign-in providers. Each constant carries the lowercase string that getWire returns.
 */
package com.bralafen.android;

public enum SignInProvider implements CatalogValue {
    Apple("apple"),
    Google("google"),
    GitHub("github");

    private final String wire;

    SignInProvider(String str) {
        this.wire = str;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
