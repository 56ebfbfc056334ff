package com.bralafen.android;

import java.util.List;

import unnamed.SingleArgFunction;

/** The marketplace feed's items(list, key) key by index: the key function applied to the list's item at that index. */
public final class MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$18 implements SingleArgFunction {
    private final SingleArgFunction key;
    private final List items;

    public MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$18(SingleArgFunction key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.key.invoke(this.items.get((Integer) index));
    }
}
