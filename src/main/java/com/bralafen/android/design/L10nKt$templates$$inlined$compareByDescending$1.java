/*
 * Orders template triples so that the one with the larger first value comes first, by comparing
 * the second argument's value against the first's.
 */
package com.bralafen.android.design;

import java.util.Comparator;

import unnamed.ComparisonUtils;
import unnamed.ValueTriple;

public final class L10nKt$templates$$inlined$compareByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compareValues((Comparable) ((ValueTriple) o1).first, (Comparable) ((ValueTriple) o).first);
    }
}
