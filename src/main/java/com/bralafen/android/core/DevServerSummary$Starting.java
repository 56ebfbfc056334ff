/*
 * Singleton Starting summary with no data; equality holds for any DevServerSummary$Starting
 * instance, and hashCode returns a fixed constant so equal values hash alike.
 */
package com.bralafen.android.core;

public final class DevServerSummary$Starting implements DevServerSummary {

    public static final DevServerSummary$Starting INSTANCE = new DevServerSummary$Starting();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DevServerSummary$Starting);
    }

    @Override
    public final int hashCode() {
        return 14438675;
    }

    @Override
    public final String toString() {
        return "Starting";
    }
}
