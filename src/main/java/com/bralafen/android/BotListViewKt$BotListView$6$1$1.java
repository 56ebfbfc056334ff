package com.bralafen.android;

import unnamed.SingleArgFunction;

/** The home roster's pull-to-refresh, as the suspend lambda's Java form: the first commit's refreshAccounts. */
public final class BotListViewKt$BotListView$6$1$1 implements SingleArgFunction {
    private final AccountStore store;

    public BotListViewKt$BotListView$6$1$1(AccountStore store, Object continuation) {
        this.store = store;
    }

    @Override
    public Object invoke(Object continuation) {
        return RefreshAccountsKt.refreshAccounts(store, (kotlin.coroutines.Continuation) continuation);
    }
}
