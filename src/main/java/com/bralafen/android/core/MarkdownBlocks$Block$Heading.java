/*
 * Holds a heading's text and numeric level as one block value with value equality over both.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class MarkdownBlocks$Block$Heading implements MarkdownBlocks$Block {
    private final int level;
    private final String text;

    public MarkdownBlocks$Block$Heading(String text, int level) {
        // A null text is rejected here with NullPointerException. level is stored as given, with
        // no range check.
        text.getClass();
        this.text = text;
        this.level = level;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownBlocks$Block$Heading)) {
            return false;
        }
        MarkdownBlocks$Block$Heading heading = (MarkdownBlocks$Block$Heading) obj;
        if (!Objects2.areEqual(this.text, heading.text)) {
            return false;
        }
        return this.level == heading.level;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        // Equals 31 * text hash + level, since Integer.hashCode returns the int itself.
        return Integer.hashCode(this.level) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        // Example: text "Intro" with level 2 gives "Heading(text=Intro, level=2)".
        return "Heading(text=" + this.text + ", level=" + this.level + ")";
    }
}
