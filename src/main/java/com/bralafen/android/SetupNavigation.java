/*
 * Navigation action that calls onNavigate with a SetupRoute for the stored auth method. Kind 0
 * targets the "login" route and every other kind targets "keys". The two null arguments and the
 * final 12 are the same for both.
 */
package com.bralafen.android;

import com.bralafen.android.core.AgentAuthMethod;

import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.UnitValue;

public final class SetupNavigation implements ThunkAction {
    public final byte kind;
    public final SingleArgFunction onNavigate;
    public final AgentAuthMethod method;

    public SetupNavigation(SingleArgFunction onNavigate, AgentAuthMethod method, byte kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.VALUE;
        switch (kind) {
            case 0:
                onNavigate.invoke(new SetupRoute("login", method, null, null, 12));
                return unit;
            default:
                onNavigate.invoke(new SetupRoute("keys", method, null, null, 12));
                return unit;
        }
    }
}
