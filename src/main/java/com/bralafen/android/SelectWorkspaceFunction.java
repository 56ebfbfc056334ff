/*
 * Adapts AppStoreBotsKt.selectWorkspace to a two-argument function: the bound receiver is cast to
 * AppStore, the first argument to the path String and the second to the continuation.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.zl1;

final class SelectWorkspaceFunction extends zl1 implements ComposableFunction2 {
    @Override
    public final Object invoke(Object path, Object completion) {
        return AppStoreBotsKt.selectWorkspace(((AppStore)this.receiver), ((String)path), ((kotlin.coroutines.Continuation)completion));
    }

    public SelectWorkspaceFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
