/*
 * Records a marketplace_category_picked event with one category string, reported unchanged as a
 * JSON string under "category". Equality and hashing are value-based on that string.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import unnamed.FormatKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$MarketplaceCategoryPicked extends AnalyticsEvent {
    private final String category;

    public AnalyticsEvent$MarketplaceCategoryPicked(String category) {
        super("marketplace_category_picked");
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$MarketplaceCategoryPicked)) {
            return false;
        }
        // String.equals compares contents, so events built from separate but equal strings are
        // equal, and String.hashCode gives them matching hashes.
        return this.category.equals(((AnalyticsEvent$MarketplaceCategoryPicked) obj).category);
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive categoryValue = ElementFactory.ofString(this.category);
        // Collections.singletonMap gives a one-entry map that rejects modification.
        return Collections.singletonMap("category", categoryValue);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return FormatKt.concat("MarketplaceCategoryPicked(category=", this.category, ")");
    }
}
