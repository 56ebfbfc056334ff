/*
 * Immutable pair of a scope string and a computer id string, with value equality and a readable
 * text form.
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.Objects2;

public final class UsageDestination {

    private final String computerId;

    private final String scope;

    public UsageDestination(String scope, String computerId) {
        // getClass makes the constructor throw NullPointerException for a null scope or
        // computerId, so both fields are non-null afterwards and hashCode can dereference them.
        scope.getClass();
        computerId.getClass();
        this.scope = scope;
        this.computerId = computerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageDestination)) {
            return false;
        }
        UsageDestination usageDestination = (UsageDestination) obj;
        return Objects2.areEqual(this.scope, usageDestination.scope) && Objects2.areEqual(this.computerId, usageDestination.computerId);
    }

    public final String getComputerId() {
        return this.computerId;
    }

    public final String getScope() {
        return this.scope;
    }

    @Override
    public final int hashCode() {
        // scope's hash times 31 plus computerId's hash; for example, scope "a" (97) and computerId
        // "b" (98) give 97*31 + 98 = 3105.
        return this.computerId.hashCode() + (this.scope.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Helpers.concat joins the five pieces in order to form UsageDestination(scope=...,
        // computerId=...).
        return Helpers.concat("UsageDestination(scope=", this.scope, ", computerId=", this.computerId, ")");
    }
}
