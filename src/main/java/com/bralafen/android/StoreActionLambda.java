/*
 * Passes one value to an AccountStore action under a label for action$app. Kind 0 orders computers
 * by a string list, and any other kind sets task notifications from a Boolean.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.al1;
import unnamed.zl4;

/** Single-argument callbacks that run an {@link AccountStore} action; {@link #kind} selects it. */
public final class StoreActionLambda implements al1 {
    public final byte kind;
    public final AccountStore store;

    public StoreActionLambda(AccountStore store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = kind;
        zl4 unit = zl4.a;
        AccountStore accountStore = store;
        switch (b) {
            case 0:
                List<String> list = (List) value;
                // Both getClass() calls throw NullPointerException on a null list or store before
                // action$app is reached.
                list.getClass();
                accountStore.getClass();
                accountStore.action$app(c -> AccountStoreOrderComputersKt.orderComputers(accountStore, list, c), "orderComputers");
                return unit;
            default:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Unlike kind 0, a null store is skipped here without an error, and nothing runs.
                if (accountStore != null) {
                    accountStore.action$app(c -> AccountStoreAccountKt.taskNotifications(accountStore, booleanValue, c), "taskSettings");
                }
                return unit;
        }
    }
}
