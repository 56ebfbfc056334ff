/*
 * Forwards the captured state, actions, filter and flags to ComputersViewKt.ComputerSummaryDefault
 * when invoked, with mode and the composer placed first in that call.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.Unit;

public final class ComputersViewContent implements ComposableFunction2 {
    public final AppState state;
    public final boolean loading;
    public final boolean showOffline;
    public final String filter;
    public final ComputerActions actions;
    public final byte mode;

    /**
     * i is narrowed to a byte, so values outside -128..127 wrap around, e.g. 300 becomes 44.
     */
    public ComputersViewContent(AppState appState, boolean z, boolean z2, String str, ComputerActions computerActions, int i) {
        this.state = appState;
        this.loading = z;
        this.showOffline = z2;
        this.filter = str;
        this.actions = computerActions;
        this.mode = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();

        AppState state = this.state;
        ComputerActions actions = this.actions;
        String filter = this.filter;
        boolean loading = this.loading;
        boolean showOffline = this.showOffline;

        ComputersViewKt.ComputerSummaryDefault(this.mode, $composer, state, actions, filter, loading, showOffline);
        return Unit.INSTANCE;
    }
}
