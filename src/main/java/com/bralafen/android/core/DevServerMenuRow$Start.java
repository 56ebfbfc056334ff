/*
 * Singleton row for a managed server that is neither Starting nor Running, as chosen by
 * DevServer.getMenuRows; equality is class-based and the hash constant.
 */
package com.bralafen.android.core;

public final class DevServerMenuRow$Start implements DevServerMenuRow {
    public static final DevServerMenuRow$Start INSTANCE = new DevServerMenuRow$Start();

    public final boolean equals(Object other) {
        return this == other || other instanceof DevServerMenuRow$Start;
    }

    public final int hashCode() {
        return -1183875836;
    }

    public final String toString() {
        return "Start";
    }
}
