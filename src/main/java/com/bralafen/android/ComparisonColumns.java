/*
 * Holds two float measures, label and product, together with the ScrollState they share, as an
 * immutable value whose equality, hash and text form cover all three fields.
 */
package com.bralafen.android;

import androidx.compose.foundation.ScrollState;
import unnamed.g43;
import unnamed.v12;
import unnamed.y01;

final class ComparisonColumns {
    private final float label;
    private final ScrollState scroll;
    private final float product;

    public final float getLabel_D9Ej5fM() {
        return this.label;
    }

    public final float getProduct_D9Ej5fM() {
        return this.product;
    }

    public final ScrollState getScroll() {
        return this.scroll;
    }

    public ComparisonColumns(float label, float product, ScrollState scroll) {
        // getClass() makes a null scroll fail here with NullPointerException, so scroll is never
        // null afterwards.
        scroll.getClass();
        this.label = label;
        this.product = product;
        this.scroll = scroll;
    }

    @Override
    public final int hashCode() {
        // The hash folds label and then product with multiplier 31 through g43.a and adds the
        // scroll's hash, which agrees with equals comparing the same three fields.
        return g43.a(this.product, Float.hashCode(this.label) * 31, 31) + this.scroll.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComparisonColumns)) {
            return false;
        }
        ComparisonColumns comparisonColumns = (ComparisonColumns) other;
        return y01.b(this.label, comparisonColumns.label) && y01.b(this.product, comparisonColumns.product) && v12.i(this.scroll, comparisonColumns.scroll);
    }

    @Override
    public final String toString() {
        return "ComparisonColumns(label=" + y01.c(this.label) + ", product=" + y01.c(this.product) + ", scroll=" + this.scroll + ')';
    }
}
