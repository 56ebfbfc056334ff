/*
 * Singleton state meaning no quota data can be shown.
 */
package com.bralafen.android.core;

public final class OfficialQuotaState$Unavailable implements OfficialQuotaState {
    public static final OfficialQuotaState$Unavailable INSTANCE = new OfficialQuotaState$Unavailable();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialQuotaState$Unavailable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All instances are equal by type, so a fixed constant agrees with equals.
        return -1039045677;
    }

    public final String toString() {
        return "Unavailable";
    }
}
