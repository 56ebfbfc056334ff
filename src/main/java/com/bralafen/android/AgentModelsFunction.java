/*
 * Adapts AppStoreBotsKt.agentModels to a two-argument function: the bound receiver is cast to
 * AppStore, the first argument to the agent String and the second to the continuation.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.zl1;

final class AgentModelsFunction extends zl1 implements ComposableFunction2 {
    @Override
    public final Object invoke(Object agent, Object completion) {
        return AppStoreBotsKt.agentModels(((AppStore)this.receiver), ((String)agent), ((kotlin.coroutines.Continuation)completion));
    }

    public AgentModelsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
