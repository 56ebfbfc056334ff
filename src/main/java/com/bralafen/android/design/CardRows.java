package com.bralafen.android.design;

import java.util.ArrayList;

import unnamed.ComposableLambda;

/**
 * Row content collected for a card, one composable per row.
 */
public final class CardRows {

    private final ArrayList rows = new ArrayList();

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList getRows$design() {
        return this.rows;
    }

    /**
     * Each call appends one row. Rows render in the order added, and the same lambda may be added
     * twice.
     */
    public final void row(ComposableLambda content) {
        this.rows.add(content);
    }
}
