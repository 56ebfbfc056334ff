/*
 * Zero-argument action with two roles. Kinds 0, 1 and 2 start the official sign-in for Apple,
 * Google or GitHub on the account store's application. Any other kind returns a one-item list
 * holding a "Start over" dialog action bound to startOver on the same store.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialProvider;
import com.bralafen.android.design.DialogAction;

import unnamed.AnimationUtils;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class SignInAction implements ThunkAction {
    // Selects which of the actions invoke() runs.
    public final byte kind;
    public final AccountStore store;

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AccountStore accountStore = this.store;
        switch (b) {
            case 0:
                // A null store turns each sign-in kind into a no-op that still returns Unit.
                if (accountStore != null) {
                    OfficialAccount.start(accountStore.getApplication(), OfficialProvider.Apple);
                }
                return unit;
            case 1:
                if (accountStore != null) {
                    OfficialAccount.start(accountStore.getApplication(), OfficialProvider.Google);
                }
                return unit;
            case 2:
                if (accountStore != null) {
                    OfficialAccount.start(accountStore.getApplication(), OfficialProvider.GitHub);
                }
                return unit;
            default:
                // This branch returns the dialog's action list rather than Unit, so callers using
                // this kind must read the result.
                return AnimationUtils.listOf(new DialogAction("Start over", false, new SettingsViewKt$SettingsView$11$1$1(0, accountStore, UsageTextKt.class, "startOver", "startOver(Lcom/bralafen/android/AccountStore;)V", 1), 12));
        }
    }

    public SignInAction(AccountStore accountStore, byte b) {
        this.kind = b;
        this.store = accountStore;
    }
}
