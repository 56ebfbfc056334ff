package com.bralafen.android;

import java.util.List;

import unnamed.ItemContentAction;

/** The call view's message list item content: the message at the index, with its gap (CallRowsKt.CallMessageItem). */
public final class CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$3 implements ItemContentAction {
    public final List items;
    public final List messages;

    public CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$3(List items, List messages) {
        this.items = items;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        CallRowsKt.CallMessageItem(messages, (Integer) index, (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
