/*
 * Holds the text of one paragraph as a block value, equal to another paragraph with the same text.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class MarkdownBlocks$Block$Paragraph implements MarkdownBlocks$Block {
    private final String text;

    /**
     * text is not checked here, but equals and hashCode dereference it, so it must be non-null.
     */
    public MarkdownBlocks$Block$Paragraph(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MarkdownBlocks$Block$Paragraph) && this.text.equals(((MarkdownBlocks$Block$Paragraph) obj).text);
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return FormatKt.concat3("Paragraph(text=", this.text, ")");
    }
}
