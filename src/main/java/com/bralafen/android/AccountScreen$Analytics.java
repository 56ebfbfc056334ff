/*
 * Singleton account screen keyed analytics, with no state. equals accepts any instance of the
 * class, so a separately constructed one still matches INSTANCE and shares its fixed hash code.
 */
package com.bralafen.android;

public final class AccountScreen$Analytics implements AccountScreen {
    public static final AccountScreen$Analytics INSTANCE = new AccountScreen$Analytics();

    @Override
    public String getKey() {
        return "analytics";
    }

    @Override
    public String toString() {
        return "Analytics";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Analytics;
    }

    @Override
    public int hashCode() {
        return -194946673;
    }
}
