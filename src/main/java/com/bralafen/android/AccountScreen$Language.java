/*
 * Stateless account screen keyed language. The public INSTANCE is the shared value, but since
 * equals tests only the type, any other instance is equal and hashes to the same constant.
 */
package com.bralafen.android;

public final class AccountScreen$Language implements AccountScreen {
    public static final AccountScreen$Language INSTANCE = new AccountScreen$Language();

    @Override
    public String getKey() {
        return "language";
    }

    @Override
    public String toString() {
        return "Language";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Language;
    }

    @Override
    public int hashCode() {
        return 1621323823;
    }
}
