/*
 * Singleton row that DevServer.getMenuRows adds for a managed server that is neither Starting nor
 * Running; equality is class-based and the hash constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$Remove implements DevServerMenuRow {
    public static final DevServerMenuRow$Remove INSTANCE = new DevServerMenuRow$Remove();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$Remove;
    }

    public final int hashCode() {
        return 1912427554;
    }

    public final String toString() {
        return "Remove";
    }
}
