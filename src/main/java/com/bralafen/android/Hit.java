/*
 * Immutable result bundling a bot destination, the bot, an app state and an entry, with value
 * equality and hashing over all four.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDestination;
import com.bralafen.android.core.Entry;

import unnamed.Objects2;

final class Hit {
    private final BotDestination ref;
    private final Bot bot;
    private final AppState state;
    private final Entry entry;
    public Hit(BotDestination ref, Bot bot, AppState state, Entry entry) {
        // Only bot and entry are null-checked here; ref and state are stored as given.
        bot.getClass();
        entry.getClass();
        this.ref = ref;
        this.bot = bot;
        this.state = state;
        this.entry = entry;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hit)) {
            return false;
        }
        // ref and state are compared with their own equals, and bot and entry through
        // Objects2.areEqual.
        return ref.equals(((Hit)other).ref) && Objects2.areEqual(bot, ((Hit)other).bot) && state.equals(((Hit)other).state) && Objects2.areEqual(entry, ((Hit)other).entry);
    }

    public final Bot getBot() {
        return bot;
    }

    public final Entry getEntry() {
        return entry;
    }

    public final BotDestination getRef() {
        return ref;
    }

    public final AppState getState() {
        return state;
    }

    public final int hashCode() {
        // Calls hashCode on all four fields, combined with the usual 31 multiplier.
        return ((ref.hashCode() * 31 + bot.hashCode()) * 31 + state.hashCode()) * 31 + entry.hashCode();
    }

    public final String toString() {
        return "Hit(ref=" + ref + ", bot=" + bot + ", state=" + state + ", entry=" + entry + ")";
    }
}
