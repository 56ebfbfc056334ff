/*
 * Value object identifying one reveal step by a conversation id, an index and a step count.
 * Equality needs all three fields to match, and hashCode mixes the same three so equal reveals
 * hash alike. Instances are immutable, so they can serve as map or state keys.
 */
package com.bralafen.android;

import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.Objects2;

public final class ConversationReveal {
    private final String id;
    private final int index;
    private final int step;

    public ConversationReveal(String id, int index, int step) {
        this.id = id;
        this.index = index;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationReveal)) {
            return false;
        }
        if (!Objects2.areEqual(this.id, (((ConversationReveal) other).id))) {
            return false;
        }
        // Reveals with the same id and index but a different step count are different reveals.
        if (this.index != ((ConversationReveal) other).index) {
            return false;
        }
        if (this.step != ((ConversationReveal) other).step) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null even though equals tolerates
        // null ids.
        return Integer.hashCode(this.step)
                + Helpers.hashCombine(this.index, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return BoxLayout.finishWith(
                new StringBuilder("ConversationReveal(id=")
                        .append(this.id)
                        .append(", index=")
                        .append(this.index)
                        .append(", step="),
                this.step,
                ")");
    }
}
