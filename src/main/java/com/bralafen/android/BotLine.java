/*
 * Immutable pair of a BotLineKind and a line of text, compared and hashed by both values.
 */
package com.bralafen.android;

import unnamed.Objects2;

public final class BotLine {
    private final BotLineKind kind;
    private final String text;

    public BotLine(BotLineKind botLineKind, String str) {
        this.kind = botLineKind;
        this.text = str;
    }

    /**
     * Equality needs the same kind constant and equal text, and two null texts count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotLine)) {
            return false;
        }
        BotLine botLine = (BotLine) obj;
        if (this.kind != botLine.kind || !Objects2.areEqual(this.text, botLine.text)) {
            return false;
        }
        return true;
    }

    public final BotLineKind getKind() {
        return this.kind;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * hashCode reads text directly, so it expects a non-null text; the result is text.hashCode() +
     * 31 × kind.hashCode().
     */
    public int hashCode() {
        return this.text.hashCode() + (this.kind.hashCode() * 31);
    }

    public String toString() {
        return "BotLine(kind=" + this.kind + ", text=" + this.text + ")";
    }
}
