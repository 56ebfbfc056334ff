package com.bralafen.android;

import com.bralafen.android.core.VersionMismatch;

import unnamed.CardSectionSource;
import unnamed.Unit;

/** A computer's version-mismatch banner on the home roster (LazyItemScope, composer, changed): BotListViewKt.UpdateBanner. */
public final class UpdateBannerContent implements CardSectionSource {
    private final AccountStore store;
    private final AppState state;
    private final VersionMismatch mismatch;

    public UpdateBannerContent(AccountStore store, AppState state, VersionMismatch mismatch) {
        this.store = store;
        this.state = state;
        this.mismatch = mismatch;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BotListViewKt.UpdateBanner(store, state, mismatch, composer);
        return Unit.INSTANCE;
    }
}
