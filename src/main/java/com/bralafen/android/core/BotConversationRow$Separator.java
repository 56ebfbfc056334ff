/*
 * A conversation row that marks a timestamp; two separators are equal when both id and timestamp
 * match.
 */
package com.bralafen.android.core;

/**
 * A separator row marking a point in time.
 */
public final class BotConversationRow$Separator implements BotConversationRow {
    private final String id;
    private final long at;

    /**
     * The timestamp comes before the id, the reverse of the field order, so callers must not swap
     * them.
     */
    public BotConversationRow$Separator(long at, String id) {
        this.id = id;
        this.at = at;
    }

    public long getAt() {
        return at;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Separator(id=" + id + ", at=" + at + ")";
    }

    @Override
    public int hashCode() {
        // For id "a" (hash 97) and at 0, this gives 0 + 97 * 31 = 3007.
        return Long.hashCode(this.at) + this.id.hashCode() * 31;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BotConversationRow$Separator
            && this.id.equals(((BotConversationRow$Separator) other).id)
            && this.at == ((BotConversationRow$Separator) other).at);
    }
}
