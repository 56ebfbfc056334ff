/*
 * A conversation row that reports an exchange outcome and what it is awaiting, compared field by
 * field.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

/**
 * A status row: the outcome of an exchange and what it is awaiting.
 */
public final class BotConversationRow$Status implements BotConversationRow {
    private final String id;
    private final BotExchange$Outcome outcome;
    private final String awaiting;

    public BotConversationRow$Status(String id, BotExchange$Outcome outcome, String awaiting) {
        this.id = id;
        this.outcome = outcome;
        this.awaiting = awaiting;
    }

    public String getAwaiting() {
        return awaiting;
    }

    @Override
    public String getId() {
        return id;
    }

    public BotExchange$Outcome getOutcome() {
        return outcome;
    }

    @Override
    public String toString() {
        return "Status(id=" + id + ", outcome=" + outcome + ", awaiting=" + awaiting + ")";
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced, so hashCode needs id, outcome and awaiting to be
        // non-null; the mix is (id * 31 + outcome) * 31 + awaiting.
        int result = (this.outcome.hashCode() + this.id.hashCode() * 31) * 31;
        return this.awaiting.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        // id is compared with equals directly, while outcome and awaiting go through
        // Objects2.areEqual.
        return this == other || (other instanceof BotConversationRow$Status
            && this.id.equals(((BotConversationRow$Status) other).id)
            && Objects2.areEqual(this.outcome, ((BotConversationRow$Status) other).outcome)
            && Objects2.areEqual(this.awaiting, ((BotConversationRow$Status) other).awaiting));
    }
}
