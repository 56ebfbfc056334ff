/*
 * Account screen for the billing key; holds no fields. Any two instances compare equal by type
 * alone, so the fixed hashCode constant keeps hashed collections consistent.
 */
package com.bralafen.android;

public final class AccountScreen$Billing implements AccountScreen {
    public static final AccountScreen$Billing INSTANCE = new AccountScreen$Billing();

    @Override
    public String getKey() {
        return "billing";
    }

    @Override
    public String toString() {
        return "Billing";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$Billing;
    }

    @Override
    public int hashCode() {
        return 825806532;
    }
}
