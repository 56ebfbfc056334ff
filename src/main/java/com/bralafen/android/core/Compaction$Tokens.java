/*
 * A Compaction variant carrying an explicit token count. Unlike the singleton variants it has
 * value semantics: two instances are equal exactly when their counts match, and they hash through
 * Long.hashCode.
 */
package com.bralafen.android.core;

public final class Compaction$Tokens implements Compaction {
    /**
     * The raw count as constructed, with no range check here; getLabel divides it by 1000, so 1500
     * is shown as "1K".
     */
    private final long tokens;

    public Compaction$Tokens(long tokens) {
        this.tokens = tokens;
    }

    public final long getTokens() {
        return this.tokens;
    }

    @Override
    public final String toString() {
        return "Tokens(tokens=" + this.tokens + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tokens);
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Compaction$Tokens)) {
            return false;
        }
        Compaction$Tokens that = (Compaction$Tokens)another;
        if (this.tokens != that.tokens) {
            return false;
        }
        return true;
    }
}
