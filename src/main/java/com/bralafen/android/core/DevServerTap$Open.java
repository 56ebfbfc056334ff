/*
 * Tap that carries an address string; equality and hashCode both depend only on the address, so
 * two instances with the same address behave as the same key in sets and maps.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class DevServerTap$Open implements DevServerTap {

    private final String address;

    public DevServerTap$Open(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DevServerTap$Open) && this.address.equals(((DevServerTap$Open) obj).address);
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return FormatKt.concat3("Open(address=", this.address, ")");
    }
}
