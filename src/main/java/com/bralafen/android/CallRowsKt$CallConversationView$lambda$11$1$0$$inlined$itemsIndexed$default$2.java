package com.bralafen.android;

import unnamed.SingleArgFunction;

/** The call view's message list item type (itemsIndexed's default contentType): none. */
public final class CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$2 implements SingleArgFunction {
    public final java.util.List items;

    public CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$2(java.util.List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
