/*
 * Singleton row that DevServer.getMenuRows adds while a server is Starting or Running, managed or
 * not; equality is class-based and the hash constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$Stop implements DevServerMenuRow {
    public static final DevServerMenuRow$Stop INSTANCE = new DevServerMenuRow$Stop();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$Stop;
    }

    public final int hashCode() {
        return -1285115104;
    }

    public final String toString() {
        return "Stop";
    }
}
