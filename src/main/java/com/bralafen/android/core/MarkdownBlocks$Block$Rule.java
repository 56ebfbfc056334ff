/*
 * Represents a rule block, which carries no data, so the one shared INSTANCE serves every use.
 */
package com.bralafen.android.core;

public final class MarkdownBlocks$Block$Rule implements MarkdownBlocks$Block {
    public static final MarkdownBlocks$Block$Rule INSTANCE = new MarkdownBlocks$Block$Rule();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Rule equals any other, so the constant hash is consistent with equals.
        return obj instanceof MarkdownBlocks$Block$Rule;
    }

    public final int hashCode() {
        return -1957887031;
    }

    public final String toString() {
        return "Rule";
    }
}
