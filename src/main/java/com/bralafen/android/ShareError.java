/*
 * Share failure kinds. Each constant carries the lowercase string that getWire returns.
 */
package com.bralafen.android;

public enum ShareError implements CatalogValue {
    Read("read"),
    Send("send");

    private final String wire;

    ShareError(String str) {
        this.wire = str;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
