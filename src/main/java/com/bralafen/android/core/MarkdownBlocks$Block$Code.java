/*
 * Holds a code block's text and language as one block value with value equality over both.
 */
package com.bralafen.android.core;

import unnamed.Helpers;

public final class MarkdownBlocks$Block$Code implements MarkdownBlocks$Block {
    private final String language;
    private final String text;

    /**
     * Neither argument is checked, yet equals and hashCode call methods on both, so both must be
     * non-null.
     */
    public MarkdownBlocks$Block$Code(String text, String language) {
        this.text = text;
        this.language = language;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownBlocks$Block$Code) {
                MarkdownBlocks$Block$Code code = (MarkdownBlocks$Block$Code) obj;
                if (this.text.equals(code.text) && this.language.equals(code.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        // Computed as 31 * text hash + language hash, covering exactly the fields equals compares.
        return this.language.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return Helpers.concat5("Code(text=", this.text, ", language=", this.language, ")");
    }
}
