/*
 * Singleton row that DevServer.getMenuRows adds when a server is Running with ports but has no
 * remote address; equality is class-based and the hash constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$OnlyOnComputer implements DevServerMenuRow {
    public static final DevServerMenuRow$OnlyOnComputer INSTANCE = new DevServerMenuRow$OnlyOnComputer();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$OnlyOnComputer;
    }

    public final int hashCode() {
        return -1340418940;
    }

    public final String toString() {
        return "OnlyOnComputer";
    }
}
