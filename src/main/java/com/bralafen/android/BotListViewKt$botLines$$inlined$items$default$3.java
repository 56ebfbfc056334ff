package com.bralafen.android;

import java.util.List;

import unnamed.SingleArgFunction;

/** The roster lines' content types as the lazy list's builder takes them: ItemTypeLambda by index. */
public final class BotListViewKt$botLines$$inlined$items$default$3 implements SingleArgFunction {
    private final ItemTypeLambda types;

    public BotListViewKt$botLines$$inlined$items$default$3(List lines) {
        this.types = new ItemTypeLambda(lines);
    }

    @Override
    public Object invoke(Object index) {
        return types.invoke((Integer) index);
    }
}
