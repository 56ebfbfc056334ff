package com.bralafen.android;

import java.util.List;

import unnamed.InputChangeHandler;
import unnamed.SingleArgFunction;

/** The roster lines' keys as the lazy list's builder takes them: ItemKeyLambda by index. */
public final class BotListViewKt$botLines$$inlined$items$default$2 implements SingleArgFunction {
    private final ItemKeyLambda keys;

    public BotListViewKt$botLines$$inlined$items$default$2(InputChangeHandler key, List lines) {
        this.keys = new ItemKeyLambda(key, lines);
    }

    @Override
    public Object invoke(Object index) {
        return keys.invoke((Integer) index);
    }
}
