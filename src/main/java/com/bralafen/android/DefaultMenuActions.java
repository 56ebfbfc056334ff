/*
 * Returns a new object on each call, chosen by kind: a one-item action list with "Sign out" bound
 * to OfficialAccount.signOut for kind 0, a MutableState starting at Step.Scan for kind 1, and a
 * MutableState starting at Surface.LiveUpdate for any other kind.
 */
package com.bralafen.android;

import com.bralafen.android.design.DialogAction;

import unnamed.AnimationUtils;
import unnamed.ComposeHelpers;
import unnamed.ThunkAction;

public final class DefaultMenuActions implements ThunkAction {
    public final byte kind;

    public DefaultMenuActions(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnimationUtils.listOf(new DialogAction("Sign out", false, new AccountSwitcherViewKt$AccountSwitcherView$5$1$1(0, OfficialAccount.INSTANCE, OfficialAccount.class, "signOut", "signOut()V", 0), 12));
            case 1:
                return ComposeHelpers.createMutableState(Step.Scan);
            default:
                return ComposeHelpers.createMutableState(Surface.LiveUpdate);
        }
    }
}
