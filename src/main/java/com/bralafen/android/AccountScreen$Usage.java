/*
 * Account screen with the key usage and display name Usage. It holds no state, so every instance
 * equals every other by type and reports one fixed hash code.
 */
package com.bralafen.android;

public final class AccountScreen$Usage implements AccountScreen {
    public static final AccountScreen$Usage INSTANCE = new AccountScreen$Usage();

    @Override
    public String getKey() {
        return "usage";
    }

    @Override
    public String toString() {
        return "Usage";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Usage;
    }

    @Override
    public int hashCode() {
        return -1022646230;
    }
}
