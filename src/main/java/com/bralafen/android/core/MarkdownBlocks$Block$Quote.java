/*
 * Holds the text of one quoted passage as a block value, equal to another quote with the same
 * text.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class MarkdownBlocks$Block$Quote implements MarkdownBlocks$Block {
    private final String text;

    public MarkdownBlocks$Block$Quote(String text) {
        // A null text fails here with NullPointerException, rather than later in equals or
        // hashCode.
        text.getClass();
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MarkdownBlocks$Block$Quote) && Objects2.areEqual(this.text, ((MarkdownBlocks$Block$Quote) obj).text);
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return FormatKt.concat3("Quote(text=", this.text, ")");
    }
}
