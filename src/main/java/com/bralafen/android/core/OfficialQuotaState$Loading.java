/*
 * Singleton state meaning the quota is still being fetched.
 */
package com.bralafen.android.core;

public final class OfficialQuotaState$Loading implements OfficialQuotaState {
    public static final OfficialQuotaState$Loading INSTANCE = new OfficialQuotaState$Loading();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialQuotaState$Loading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Any two instances are equal by type, so one fixed constant keeps hashCode consistent
        // with equals.
        return -330256833;
    }

    public final String toString() {
        return "Loading";
    }
}
