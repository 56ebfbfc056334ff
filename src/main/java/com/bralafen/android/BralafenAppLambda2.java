package com.bralafen.android;

import java.util.ArrayList;
import java.util.Map;

import unnamed.pl1;
import androidx.compose.runtime.MutableState;
import unnamed.qm1;
import unnamed.zl4;

/**
 * Forwards the five captured values, plus target, composer and changed, to
 * BralafenAppKt.newTargetScreen. The arguments must be a NewTarget, a qm1 and an Integer, or the
 * casts throw.
 */
public final class BralafenAppLambda2 implements pl1 {
    public final Map map;
    public final AccountStore store;
    public final AccountContext context;
    public final ArrayList list;
    public final MutableState state;

    public BralafenAppLambda2(Map map, AccountStore accountStore, AccountContext accountContext, ArrayList arrayList, MutableState state) {
        this.map = map;
        this.store = accountStore;
        this.context = accountContext;
        this.list = arrayList;
        this.state = state;
    }

    @Override
    public final Object invoke(Object target, Object composerArg, Object changedArg) {
        NewTarget newTarget = (NewTarget) target;
        qm1 composer = (qm1) composerArg;
        int changed = (Integer) changedArg;
        BralafenAppKt.newTargetScreen(this.map, this.store, this.context, this.list, this.state, newTarget, composer, changed);
        return zl4.a;
    }
}
