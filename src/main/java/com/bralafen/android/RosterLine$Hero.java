/*
 * Wraps a single bot as a roster line whose key is the bot's id and whose equality and hash come
 * straight from the bot.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;

public final class RosterLine$Hero implements RosterLine {
    private final Bot bot;

    public RosterLine$Hero(Bot bot) {
        this.bot = bot;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RosterLine$Hero) {
                RosterLine$Hero other = (RosterLine$Hero) o;
                if (this.bot.equals(other.bot)) return true;
            }
            return false;
        }
        return true;
    }

    public final Bot getBot() {
        return this.bot;
    }

    @Override
    public final String getKey() {
        // A Hero and a Row holding the same bot give the same key, since both return the bot's id.
        return this.bot.getId();
    }

    @Override
    public final int hashCode() {
        return this.bot.hashCode();
    }

    @Override
    public final String toString() {
        return "Hero(bot=" + this.bot + ")";
    }
}
