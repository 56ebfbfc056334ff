/*
 * Binds a scope, TeamStore and callback so that a no-argument call hands one of two team-screen
 * tasks to rx2.N with that scope.
 */
package com.bralafen.android;

import unnamed.cq0;
import unnamed.rx2;
import unnamed.yk1;
import unnamed.zl4;

/** Launches a team screen coroutine; {@link #kind} selects which one. */
public final class TeamScreenAction implements yk1 {
    public final byte kind;
    public final cq0 scope;
    public final TeamStore teamStore;
    public final yk1 callback;

    public TeamScreenAction(cq0 scope, TeamStore teamStore, yk1 callback, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.teamStore = teamStore;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        zl4 unit = zl4.a;
        yk1 thunkAction = callback;
        TeamStore store = teamStore;
        cq0 coroutineScope = scope;
        switch (b) {
            case 0:
                // Kind 0 uses the TeamScreen$10 task, and every other kind byte falls to the
                // TeamScreen$8 task; both receive the same store and callback.
                rx2.N(coroutineScope, null, null, new TeamsViewKt$TeamScreen$10$1$1$1(store, thunkAction, null), 3);
                return unit;
            default:
                rx2.N(coroutineScope, null, null, new TeamsViewKt$TeamScreen$8$1$1$1(store, thunkAction, null), 3);
                return unit;
        }
    }
}
