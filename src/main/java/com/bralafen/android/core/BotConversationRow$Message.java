/*
 * A conversation row that carries an author, a text and a flag for showing the author, with value
 * equality over all four fields.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

/**
 * A message row: its author, its text, and whether the author is shown.
 */
public final class BotConversationRow$Message implements BotConversationRow {
    private final String id;
    private final String author;
    private final String text;
    private final boolean showsAuthor;

    public BotConversationRow$Message(String id, String author, String text, boolean showsAuthor) {
        this.id = id;
        this.author = author;
        this.text = text;
        this.showsAuthor = showsAuthor;
    }

    public String getAuthor() {
        return author;
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean getShowsAuthor() {
        return showsAuthor;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "Message(id=" + id + ", author=" + author + ", text=" + text + ", showsAuthor=" + showsAuthor + ")";
    }

    @Override
    public int hashCode() {
        // id is dereferenced in both hashCode and equals, so a row needs a non-null id; author and
        // text go through combineHash and Objects2.areEqual instead.
        int result = this.id.hashCode() * 31;
        result = FormatKt.combineHash(this.author, result, 31);
        result = FormatKt.combineHash(this.text, result, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false; it is added last, with no
        // further multiply by 31.
        return Boolean.hashCode(this.showsAuthor) + result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same four fields that hashCode uses, so equal rows hash alike.
        return this == other || (other instanceof BotConversationRow$Message
            && this.id.equals(((BotConversationRow$Message) other).id)
            && Objects2.areEqual(this.author, ((BotConversationRow$Message) other).author)
            && Objects2.areEqual(this.text, ((BotConversationRow$Message) other).text)
            && this.showsAuthor == ((BotConversationRow$Message) other).showsAuthor);
    }
}
