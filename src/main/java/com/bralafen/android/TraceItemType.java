/*
 * Reads the item at the given numeric index only to discard it, and always returns null; an index
 * outside the list still throws from List.get.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.SingleArgFunction;

public final class TraceItemType implements SingleArgFunction {
    final List items;

    public TraceItemType(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        items.get(intValue);
        return null;
    }

}
