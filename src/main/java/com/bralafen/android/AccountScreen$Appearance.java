/*
 * Stateless account screen keyed appearance and exposed as INSTANCE. Because equality is a type
 * check, every instance is interchangeable, and hashCode returns one fixed constant consistent
 * with that.
 */
package com.bralafen.android;

public final class AccountScreen$Appearance implements AccountScreen {
    public static final AccountScreen$Appearance INSTANCE = new AccountScreen$Appearance();

    @Override
    public String getKey() {
        return "appearance";
    }

    @Override
    public String toString() {
        return "Appearance";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Appearance;
    }

    @Override
    public int hashCode() {
        return 992264059;
    }
}
