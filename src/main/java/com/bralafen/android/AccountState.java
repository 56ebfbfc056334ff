/*
 * Value object holding account status: readiness, whether an official config exists, the selected
 * user id, the saved accounts and an optional error message. The int constructor builds an initial
 * state with no user, an empty account list and no error, and getCurrent looks up the selected
 * user among the saved accounts. equals and hashCode both cover the same five fields.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AccountState {
    private final boolean ready;
    private final boolean configured;
    private final String userId;
    private final List<SavedAccount> accounts;
    private final String error;

    // Bit 0 of the mask clears "ready"; configured follows whether an official config exists.
    public AccountState(int ready) {
        // Example: 1 has bit 0 set, so ready is false; 0 or 2 leave bit 0 clear, giving ready
        // true.
        this((ready & 1) == 0,
                OfficialAccount.getConfig() != null,
                null,
                Collections.emptyList(),
                null);
    }
    public AccountState(boolean ready, boolean configured, String userId, List<SavedAccount> accounts, String error) {
        this.ready = ready;
        this.configured = configured;
        this.userId = userId;
        // The list reference is stored as passed, not copied, so getCurrent and equals see any
        // later changes made to it.
        this.accounts = accounts;
        this.error = error;
    }

    public boolean getReady() {
        return ready;
    }

    public boolean getConfigured() {
        return configured;
    }

    public String getUserId() {
        return this.userId;
    }

    public SavedAccount getCurrent() {
        // Linear scan returning the first account whose user id equals the selected one; an empty
        // list or no match yields null, and with duplicates the earliest entry wins.
        for (SavedAccount element : this.accounts) {
            if (element.getUserId().equals(this.userId)) {
                return element;
            }
        }

        return null;
    }

    public String getError() {
        return error;
    }

    public String toString() {
        return "AccountState(ready=" + this.ready + ", configured=" + this.configured + ", userId=" + this.userId + ", accounts=" + this.accounts + ", multiple=" + false + ", error=" + error + ")";
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.ready);
        result = (31 * result) + Boolean.hashCode(this.configured);
        result = (31 * result) + (this.userId == null ? 0 : this.userId.hashCode());
        result = (31 * result) + this.accounts.hashCode();
        // This term is the same constant for every instance, so it shifts all hashes equally and
        // stays consistent with equals, which has no matching field to compare.
        result = (31 * result) + Boolean.hashCode(false);
        result = (31 * result) + (error == null ? 0 : error.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountState)) {
            return false;
        } else {
            AccountState state = (AccountState) other;
            if (this.ready != state.ready) {
                return false;
            } else if (this.configured != state.configured) {
                return false;
            } else if (!Objects.equals(this.userId, state.userId)) {
                return false;
            } else if (!Objects.equals(this.accounts, state.accounts)) {
                return false;
            } else {
                return Objects.equals(error, state.error);
            }
        }
    }
}
