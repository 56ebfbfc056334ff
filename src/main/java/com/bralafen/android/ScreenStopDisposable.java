package com.bralafen.android;

import unnamed.Disposable;
import unnamed.MutableState2;

/**
 * Stops the session when disposed: closes and clears it and ends any take-over report.
 */
public final class ScreenStopDisposable implements Disposable {
    final AppStore store;
    final MutableState2 session$delegate;
    final MutableState2 tookOver$delegate;

    public ScreenStopDisposable(AppStore store, MutableState2 session, MutableState2 tookOver) {
        this.store = store;
        this.session$delegate = session;
        this.tookOver$delegate = tookOver;
    }

    @Override
    public final void dispose() {
        ScreenViewKt.ScreenView$stop(this.session$delegate, this.tookOver$delegate, this.store);
    }
}
