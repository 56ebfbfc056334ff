/*
 * Singleton row that DevServer.getMenuRows adds when there is exactly one remote address; equality
 * accepts any instance, and the hash is constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$Open implements DevServerMenuRow {
    public static final DevServerMenuRow$Open INSTANCE = new DevServerMenuRow$Open();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$Open;
    }

    public final int hashCode() {
        return -1285238424;
    }

    public final String toString() {
        return "Open";
    }
}
