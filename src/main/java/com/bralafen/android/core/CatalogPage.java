/*
 * Holds a list of items and builds a new page when more items arrive, skipping any item whose key,
 * from a caller-supplied function, is already present. append only reads the current list and
 * returns a new page, so callers replace their page with the result.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.ee0;
import unnamed.g71;
import unnamed.Objects2;

public final class CatalogPage<T> {
    private final List<T> items;

    public CatalogPage() {
        this(g71.U);
    }

    public final CatalogPage<T> append(kotlin.jvm.functions.Function1<? super T, String> keyOf, List<? extends T> next) {
        // Throws NullPointerException at once if next is null.
        next.getClass();
        // The keys of the current items seed the set first, so an incoming item is dropped if it
        // clashes with an existing item or with an earlier item in the same batch. For current
        // keys a and b and incoming keys b, c, c, only the first c is kept.
        LinkedHashSet seen = new LinkedHashSet();
        List items = this.items;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            seen.add(keyOf.invoke((T) it.next()));
        }
        ArrayList fresh = new ArrayList();
        Iterator it2 = next.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return new CatalogPage(ee0.A0(items, fresh));
            }
            Object item = it2.next();
            boolean added = seen.add(keyOf.invoke((T) item));
            if (added) {
                fresh.add(item);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CatalogPage) {
                if (Objects2.equal(items, ((CatalogPage) o).items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final int hashCode() {
        return items.hashCode();
    }

    public final String toString() {
        return "CatalogPage(items=" + items + ")";
    }

    public CatalogPage(List<? extends T> items) {
        this.items = (List<T>) items;
    }
}
