/*
 * Singleton Logs tap with no data; any DevServerTap$Logs instance is equal to it, and its hashCode
 * is a fixed constant matching that equality.
 */
package com.bralafen.android.core;

public final class DevServerTap$Logs implements DevServerTap {

    public static final DevServerTap$Logs INSTANCE = new DevServerTap$Logs();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DevServerTap$Logs);
    }

    @Override
    public final int hashCode() {
        return -938728539;
    }

    @Override
    public final String toString() {
        return "Logs";
    }
}
