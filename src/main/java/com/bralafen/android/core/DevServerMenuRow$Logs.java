/*
 * Singleton row that DevServer.getMenuRows adds for every managed server; equality accepts any
 * instance of the class, and the hash is constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$Logs implements DevServerMenuRow {
    public static final DevServerMenuRow$Logs INSTANCE = new DevServerMenuRow$Logs();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$Logs;
    }

    public final int hashCode() {
        return -1285328691;
    }

    public final String toString() {
        return "Logs";
    }
}
