/*
 * Disposal hook that ends the screen session through ScreenView$stop: it closes and clears the
 * session, reports the end of a takeover if one was active, and resets the takeover flag.
 */
package com.bralafen.android;

import unnamed.Disposable;
import androidx.compose.runtime.MutableState;

public final class ScreenStopDisposable implements Disposable {
    final AppStore store;
    final MutableState session$delegate;
    final MutableState tookOver$delegate;

    public ScreenStopDisposable(AppStore store, MutableState session, MutableState tookOver) {
        this.store = store;
        this.session$delegate = session;
        this.tookOver$delegate = tookOver;
    }

    @Override
    public final void dispose() {
        ScreenViewKt.ScreenView$stop(this.session$delegate, this.tookOver$delegate, this.store);
    }
}
