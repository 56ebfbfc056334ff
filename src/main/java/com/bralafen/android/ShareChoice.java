package com.bralafen.android;

import com.bralafen.android.core.Bot;

/**
 * A share destination: a bot together with the app state whose computer it is reached through.
 *
 * @param state the state whose computer id goes into the recipient
 * @param bot the bot that receives the share
 */
public final class ShareChoice {

    private final Bot bot;
    private final AppState state;

    public ShareChoice(AppState state, Bot bot) {
        // Only bot is null-checked; a null state fails later, in getRecipient.
        bot.getClass();
        this.state = state;
        this.bot = bot;
    }

    public final Bot getBot() {
        return this.bot;
    }

    public final ShareRecipient getRecipient() {
        // Built fresh on each call from the state's current computer.
        return new ShareRecipient(this.state.getComputer().getId(), this.bot.getId());
    }

    public final AppState getState() {
        return this.state;
    }
}
