/*
 * Wraps one bot as an ordinary roster row, keyed by the bot's id, with equality and hash taken
 * from the bot; a Hero for the same bot gets the same key.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;

import unnamed.Objects2;

public final class RosterLine$Row implements RosterLine {
    private final Bot bot;

    public RosterLine$Row(Bot bot) {
        // Rejects a null bot up front, since getKey and hashCode call methods on it.
        bot.getClass();
        this.bot = bot;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RosterLine$Row)) return false;
        RosterLine$Row other = (RosterLine$Row) o;
        if (!Objects2.equal(this.bot, other.bot)) return false;
        return true;
    }

    public final Bot getBot() {
        return this.bot;
    }

    @Override
    public final String getKey() {
        return this.bot.getId();
    }

    @Override
    public final int hashCode() {
        return this.bot.hashCode();
    }

    @Override
    public final String toString() {
        return "Row(bot=" + this.bot + ")";
    }
}
