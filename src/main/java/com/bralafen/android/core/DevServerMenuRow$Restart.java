/*
 * Singleton row that DevServer.getMenuRows adds for a managed server that is Running; equality is
 * class-based, and the hash is constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$Restart implements DevServerMenuRow {
    public static final DevServerMenuRow$Restart INSTANCE = new DevServerMenuRow$Restart();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$Restart;
    }

    public final int hashCode() {
        return -838617551;
    }

    public final String toString() {
        return "Restart";
    }
}
