/*
 * Immutable pair of a bot string and a destination string. A null bot throws NullPointerException,
 * while to is not checked.
 */
package com.bralafen.android;

public final class SectionMove {
    private final String bot;
    private final String to;

    public SectionMove(String bot, String to) {
        bot.getClass();
        this.bot = bot;
        this.to = to;
    }

    public final String getBot() {
        return this.bot;
    }

    public final String getTo() {
        return this.to;
    }
}
