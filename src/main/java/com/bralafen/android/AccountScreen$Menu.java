/*
 * Singleton account screen keyed menu with no fields; equals succeeds for any instance of this
 * class, and hashCode returns one constant so equal instances always hash alike.
 */
package com.bralafen.android;

public final class AccountScreen$Menu implements AccountScreen {
    public static final AccountScreen$Menu INSTANCE = new AccountScreen$Menu();

    @Override
    public String getKey() {
        return "menu";
    }

    @Override
    public String toString() {
        return "Menu";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Menu;
    }

    @Override
    public int hashCode() {
        return -1834355274;
    }
}
