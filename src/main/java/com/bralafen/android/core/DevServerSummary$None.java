/*
 * Singleton None summary with no data; equality holds for any DevServerSummary$None instance, and
 * hashCode is a fixed constant consistent with that.
 */
package com.bralafen.android.core;

public final class DevServerSummary$None implements DevServerSummary {

    public static final DevServerSummary$None INSTANCE = new DevServerSummary$None();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DevServerSummary$None);
    }

    @Override
    public final int hashCode() {
        return 1371177355;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
