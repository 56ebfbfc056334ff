/*
 * Field-free singleton account screen keyed widgets; equality is an instanceof check, so every
 * instance matches INSTANCE, and hashCode returns a fixed constant that agrees with that equality.
 */
package com.bralafen.android;

public final class AccountScreen$Widgets implements AccountScreen {
    public static final AccountScreen$Widgets INSTANCE = new AccountScreen$Widgets();

    @Override
    public String getKey() {
        return "widgets";
    }

    @Override
    public String toString() {
        return "Widgets";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Widgets;
    }

    @Override
    public int hashCode() {
        return -2018993416;
    }
}
