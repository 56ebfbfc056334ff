/*
 * Value type for reaching a bot by scope, computer id and bot id. Equality and hashing cover all
 * three strings, so two destinations match only when every part matches, and a destination can be
 * compared or used as a hash key.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

// Where a bot can be reached: the scope, the computer and the bot running there.
public final class BotDestination {
    private final String scope;
    private final String computerId;
    private final String botId;

    public BotDestination(String scope, String computerId, String botId) {
        this.scope = scope;
        this.computerId = computerId;
        this.botId = botId;
    }

    public final String getBotId() {
        return this.botId;
    }

    public final String getComputerId() {
        return this.computerId;
    }

    public final String getScope() {
        return this.scope;
    }

    public String toString() {
        return "BotDestination(scope=" + this.scope + ", computerId=" + this.computerId + ", botId=" + this.botId + ")";
    }

    public int hashCode() {
        // Each field's hashCode is called directly, so all three must be non-null; the fields fold
        // in declaration order as (scope*31 + computerId)*31 + botId.
        int result = this.scope.hashCode();
        result = result * 31 + this.computerId.hashCode();
        result = result * 31 + this.botId.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BotDestination)) {
            return false;
        } else {
            BotDestination destination = (BotDestination)other;
            // Fields compare in the same order as in hashCode, and the first mismatch returns
            // false.
            if (!Objects2.areEqual(this.scope, destination.scope)) {
                return false;
            } else if (!Objects2.areEqual(this.computerId, destination.computerId)) {
                return false;
            } else {
                return Objects2.areEqual(this.botId, destination.botId);
            }
        }
    }
}
