/*
 * Holds the list of offered emoji, the list already chosen, and a toggle action exposed as a
 * single-argument function.
 */
package com.bralafen.android.design;

import java.util.List;

import unnamed.SingleArgFunction;

public final class ReactionPick {
    private final List<String> emoji;
    private final List<String> chosen;
    private final SingleArgFunction toggle;

    public ReactionPick(List<String> emoji, List<String> chosen, SingleArgFunction toggle) {
        // Calling getClass throws a NullPointerException on a null emoji list; chosen and toggle
        // are not checked.
        emoji.getClass();
        this.emoji = emoji;
        this.chosen = chosen;
        this.toggle = toggle;
    }

    public final List<String> getChosen() {
        return this.chosen;
    }

    public final List<String> getEmoji() {
        return this.emoji;
    }

    public final SingleArgFunction getToggle() {
        return this.toggle;
    }
}
