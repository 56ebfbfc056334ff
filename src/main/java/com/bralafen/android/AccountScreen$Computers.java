/*
 * Field-free account screen whose key is computers and whose toString is Computers. Equality
 * checks only the class, so all instances match INSTANCE and return the same constant hash.
 */
package com.bralafen.android;

public final class AccountScreen$Computers implements AccountScreen {
    public static final AccountScreen$Computers INSTANCE = new AccountScreen$Computers();

    @Override
    public String getKey() {
        return "computers";
    }

    @Override
    public String toString() {
        return "Computers";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Computers;
    }

    @Override
    public int hashCode() {
        return 103883457;
    }
}
