/*
 * Account screen keyed teams, distinct from the per-membership team screen whose keys carry a
 * team: prefix with a colon. It has no fields, so equality is by type and the hash is constant.
 */
package com.bralafen.android;

public final class AccountScreen$Teams implements AccountScreen {
    public static final AccountScreen$Teams INSTANCE = new AccountScreen$Teams();

    @Override
    public String getKey() {
        return "teams";
    }

    @Override
    public String toString() {
        return "Teams";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Teams;
    }

    @Override
    public int hashCode() {
        return -1023986625;
    }
}
