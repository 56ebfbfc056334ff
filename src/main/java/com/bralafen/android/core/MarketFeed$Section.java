/*
 * Groups feed entries under one category name. The category is required and the entries list is
 * stored as given, and equality and hashing use both.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.v12;

public final class MarketFeed$Section {
    private final String category;
    private final ArrayList entries;

    public MarketFeed$Section(final String category, final ArrayList entries) {
        // Throws NullPointerException for a null category. entries must also be non-null, because
        // equals and hashCode call methods on it.
        category.getClass();
        this.category = category;
        this.entries = entries;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketFeed$Section)) {
            return false;
        }
        final MarketFeed$Section marketFeed$Section = (MarketFeed$Section)o;
        return v12.i(this.category, marketFeed$Section.category) && this.entries.equals(marketFeed$Section.entries);
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Returns the stored list itself, so changes made through it also change what this section's
     * equals and hashCode see.
     */
    public final List<MarketFeed$Entry> getEntries() {
        return this.entries;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode() + this.category.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Section(category=" + this.category + ", entries=" + this.entries + ")";
    }
}
