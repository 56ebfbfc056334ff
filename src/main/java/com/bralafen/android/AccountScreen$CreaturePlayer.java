/*
 * Account screen with the camel-case key creaturePlayer and display string CreaturePlayer. It
 * carries no data, so equality is a class check and hashCode is a single fixed constant.
 */
package com.bralafen.android;

public final class AccountScreen$CreaturePlayer implements AccountScreen {
    public static final AccountScreen$CreaturePlayer INSTANCE = new AccountScreen$CreaturePlayer();

    @Override
    public String getKey() {
        return "creaturePlayer";
    }

    @Override
    public String toString() {
        return "CreaturePlayer";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AccountScreen$CreaturePlayer;
    }

    @Override
    public int hashCode() {
        return 1413502871;
    }
}
