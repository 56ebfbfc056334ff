/*
 * Account screen identified by the camel-case key officeScene, printed as OfficeScene. With no
 * state, equality reduces to an instanceof check and every instance shares one fixed hash
 * constant.
 */
package com.bralafen.android;

public final class AccountScreen$OfficeScene implements AccountScreen {
    public static final AccountScreen$OfficeScene INSTANCE = new AccountScreen$OfficeScene();

    @Override
    public String getKey() {
        return "officeScene";
    }

    @Override
    public String toString() {
        return "OfficeScene";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$OfficeScene;
    }

    @Override
    public int hashCode() {
        return -356376839;
    }
}
