/*
 * Singleton row that DevServer.getMenuRows adds whenever a remote address exists; equality accepts
 * any instance of the class, and the hash is fixed.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$CopyAddress implements DevServerMenuRow {
    public static final DevServerMenuRow$CopyAddress INSTANCE = new DevServerMenuRow$CopyAddress();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$CopyAddress;
    }

    public final int hashCode() {
        return -2103157279;
    }

    public final String toString() {
        return "CopyAddress";
    }
}
