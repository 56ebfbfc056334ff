/*
 * Maps a numeric list position to a key: it reads the item at that index from items and returns
 * key applied to that item, so an index outside the list throws from List.get.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.KeyFunction;
import unnamed.SingleArgFunction;

public final class TraceItemKey implements SingleArgFunction {
    final KeyFunction key;
    final List items;

    public TraceItemKey(KeyFunction keyFunction, List list) {
        this.key = keyFunction;
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        Object item = items.get(intValue);
        return key.invoke(item);
    }
}
