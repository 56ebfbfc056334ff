/*
 * One-argument callback that turns a chosen value into a setup route and passes it to onRoute. Tag
 * 0 expects a String and sends a "login" route carrying it. Any other tag expects a LoginProfile
 * and sends a "profileKeys" route carrying it.
 */
package com.bralafen.android;

import com.bralafen.android.core.LoginProfile;

import unnamed.SingleArgFunction;
import unnamed.Unit;

public final class SetupRouteAction implements SingleArgFunction {
    public final byte type;
    public final SingleArgFunction $onRoute;

    public SetupRouteAction(SingleArgFunction singleArgFunction, byte o) {
        this.type = o;
        this.$onRoute = singleArgFunction;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.type) {
            case 0: {
                String receiver3 = (String) receiver;
                // getClass() throws on a null argument, so onRoute never receives a route built
                // from null.
                receiver3.getClass();
                this.$onRoute.invoke(new SetupRoute("login", null, receiver3, null, 10));

                return Unit.INSTANCE;
            }
            default: {
                LoginProfile receiver2 = (LoginProfile) receiver;
                receiver2.getClass();

                this.$onRoute.invoke(new SetupRoute("profileKeys", null, null, receiver2, 6));

                return Unit.INSTANCE;
            }
        }
    }
}
