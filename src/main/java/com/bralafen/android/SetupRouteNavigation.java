/*
 * Zero-argument action that sends onRoute a new SetupRoute with only its name set. Tag 0 gives
 * "login", tag 1 gives "node", and any other tag gives "install".
 */
package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class SetupRouteNavigation implements ThunkAction {
    public final byte type;
    public final SingleArgFunction $onRoute;

    public SetupRouteNavigation(SingleArgFunction singleArgFunction, byte o) {
        this.type = o;
        this.$onRoute = singleArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // Each call builds a new route object, so repeated taps each pass a distinct
                // instance.
                this.$onRoute.invoke(new SetupRoute("login", null, null, null, 14));
                return Unit.INSTANCE;
            }
            case 1: {
                this.$onRoute.invoke(new SetupRoute("node", null, null, null, 14));
                return Unit.INSTANCE;
            }
            default: {
                this.$onRoute.invoke(new SetupRoute("install", null, null, null, 14));
                return Unit.INSTANCE;
            }
        }
    }
}
