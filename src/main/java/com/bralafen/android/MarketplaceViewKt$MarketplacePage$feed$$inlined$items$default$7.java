package com.bralafen.android;

import java.util.List;

import unnamed.SingleArgFunction;

/** The marketplace feed's items(list) content type by index: items' default, none. */
public final class MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$7 implements SingleArgFunction {
    private final List items;

    public MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$7(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        this.items.get((Integer) index);
        return null;
    }
}
