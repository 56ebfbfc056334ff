/*
 * Singleton Failed summary with no data; any DevServerSummary$Failed instance is equal to it, and
 * hashCode returns a fixed constant so equal instances hash alike.
 */
package com.bralafen.android.core;

public final class DevServerSummary$Failed implements DevServerSummary {

    public static final DevServerSummary$Failed INSTANCE = new DevServerSummary$Failed();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DevServerSummary$Failed);
    }

    @Override
    public final int hashCode() {
        return -1095623216;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
