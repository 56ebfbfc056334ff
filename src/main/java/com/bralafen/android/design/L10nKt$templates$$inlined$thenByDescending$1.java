/*
 * Sorts template triples by the wrapped comparator first, and breaks its ties by putting the
 * triple whose second value, a key string, is longer first. The arguments are swapped for the
 * descending order: key lengths 12 and 9 give 9.compareTo(12), a negative result, so the
 * 12-character key is tried earlier.
 */
package com.bralafen.android.design;

import java.util.Comparator;

import unnamed.ValueTriple;

public final class L10nKt$templates$$inlined$thenByDescending$1<T> implements Comparator {
    final L10nKt$templates$$inlined$compareByDescending$1 $this_thenByDescending;

    public L10nKt$templates$$inlined$thenByDescending$1(L10nKt$templates$$inlined$compareByDescending$1 o) {
        $this_thenByDescending = o;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int compare = $this_thenByDescending.compare(o, o1);
        if (compare != 0) {
            return compare;
        }
        return ((Comparable) Integer.valueOf(((String) ((ValueTriple) o1).second).length()))
                .compareTo((Object) Integer.valueOf(((String) ((ValueTriple) o).second).length()));
    }
}
