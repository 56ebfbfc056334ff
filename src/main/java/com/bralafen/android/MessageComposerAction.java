/*
 * Packs everything the message composer's trailing button needs into one action that takes no
 * arguments. This covers the trailing and dictation modes with their actions, the text field state
 * and buffer, the listed items, the bot, the attachments, the store, the text, the reply quote and
 * the completion callback. Invoking it forwards all thirteen values to handleTrailingAction in
 * constructor order and returns Unit; the choice of what to do is made there.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ReplyQuote;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;

public final class MessageComposerAction implements ThunkAction {
    public final Trailing trailing;
    public final ThunkAction trailingAction;
    public final Dictation dictation;
    public final ThunkAction dictationAction;
    public final MutableState state;
    public final TextFieldState buffer;
    public final List items;
    public final Bot bot;
    public final ArrayList attachments;
    public final AppStore store;
    public final String text;
    public final ReplyQuote replyQuote;
    public final ThunkAction onDone;

    public MessageComposerAction(Trailing trailing, ThunkAction trailingAction, Dictation dictation, ThunkAction dictationAction, MutableState state, TextFieldState buffer, List items, Bot bot, ArrayList attachments, AppStore store, String text, ReplyQuote replyQuote, ThunkAction onDone) {
        this.trailing = trailing;
        this.trailingAction = trailingAction;
        this.dictation = dictation;
        this.dictationAction = dictationAction;
        this.state = state;
        this.buffer = buffer;
        this.items = items;
        this.bot = bot;
        this.attachments = attachments;
        this.store = store;
        this.text = text;
        this.replyQuote = replyQuote;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        ReplyQuote replyQuote = this.replyQuote;
        ThunkAction onDone = this.onDone;
        // Every value is the one captured at construction because the fields are final; sending
        // different text or a different quote needs a new action. The reply quote and onDone may
        // be null if the caller passed null.
        MessageComposerKt.handleTrailingAction(this.trailing, this.trailingAction, this.dictation, this.dictationAction, this.state, this.buffer, this.items, this.bot, this.attachments, this.store, this.text, replyQuote, onDone);
        return unnamed.Unit.INSTANCE;
    }
}
