/*
 * Holds one account's user id, email and optional display name as a value type, with equality over
 * all three and an accessor that gives the email only when it looks like an address.
 */
package com.bralafen.android;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.StringUtils;

/**
 * One previously signed-in account.
 */
public final class SavedAccount {
    private final String userId;
    private final String email;
    private final String displayName;

    public SavedAccount(String userId, String email, String displayName) {
        this.userId = userId;
        this.email = email;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SavedAccount) {
                SavedAccount other = (SavedAccount) o;
                // userId and email are compared with equals directly, while displayName goes
                // through Objects2.equal so two null names count as equal.
                if (userId.equals(other.userId) && email.equals(other.email)
                        && Objects2.equal(displayName, other.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * The email, only when it contains an "@".
     */
    public final String getAddress() {
        // The contains check passes false as its third argument; an email with no "@" makes this
        // return null, so callers must handle a missing address.
        String it = this.email;
        if (StringUtils.contains(it, "@", false)) return it;
        return null;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final int hashCode() {
        int result = userId.hashCode() * 31;
        int withEmail = FormatKt.hashWithString(email, result, 961);
        String displayName = this.displayName;
        // A null displayName adds 0, matching equals treating two null names as equal.
        return withEmail + (displayName == null ? 0 : displayName.hashCode());
    }

    @Override
    public final String toString() {
        return Helpers.concat3(BoxLayout.concat5("SavedAccount(userId=", userId, ", email=", email, ", avatar=null, displayName="),
                displayName, ")");
    }
}
