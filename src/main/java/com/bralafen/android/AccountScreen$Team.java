/*
 * Account screen bound to one team membership, which must be non-null; its key, text form,
 * equality and hash all derive from that membership.
 */
package com.bralafen.android;

import com.bralafen.android.core.TeamMembership;

import java.util.Objects;

public final class AccountScreen$Team implements AccountScreen {
    private final TeamMembership membership;

    public AccountScreen$Team(TeamMembership membership) {
        // requireNonNull throws NullPointerException with the message membership on null, so
        // getKey and hashCode can dereference the field without further checks.
        this.membership = ((TeamMembership) Objects.requireNonNull(membership, "membership"));
    }

    public TeamMembership getMembership() {
        return this.membership;
    }

    public String getKey() {
        // Example: a membership whose id is 7 gives the key team:7.
        return "team:" + membership.getId();
    }

    public String toString() {
        return "Team(membership=" + this.membership + ")";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountScreen$Team)) {
            return false;
        } else {
            AccountScreen$Team team = (AccountScreen$Team) o;
            return Objects.equals(this.membership, team.membership);
        }
    }

    public int hashCode() {
        return this.membership.hashCode();
    }
}
