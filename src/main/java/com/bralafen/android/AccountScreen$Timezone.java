/*
 * Stateless account screen keyed timezone. equals matches any instance of the class by type alone,
 * so another instance created beside INSTANCE compares equal and hashes to the same constant.
 */
package com.bralafen.android;

public final class AccountScreen$Timezone implements AccountScreen {
    public static final AccountScreen$Timezone INSTANCE = new AccountScreen$Timezone();

    @Override
    public String getKey() {
        return "timezone";
    }

    @Override
    public String toString() {
        return "Timezone";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Timezone;
    }

    @Override
    public int hashCode() {
        return 1158685904;
    }
}
