/*
 * Holds two untyped values and a kind, and draws one of two UIs when invoked. For kind 0 the
 * values must be an AppState and an AppStore; for other kinds they must be a url String and a
 * ConnectorCatalog, and a mismatched pair fails with ClassCastException at the casts. Both
 * branches run the composer's skip check first. Both keep their callbacks remembered, rebuilding
 * them only when the store or catalog instance changes.
 */
package com.bralafen.android;

import unnamed.CardSectionSource;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class ScreenOrFeedLambda implements CardSectionSource {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ScreenOrFeedLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 draws the remote screen layer; any other kind draws the marketplace load-more row.
        switch (this.kind) {
            case 0: {
                AppState $state = (AppState) this.first;
                AppStore $store = (AppStore) this.second;
                androidx.compose.animation.AnimatedVisibilityScope contentLayer = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                contentLayer.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Fires the screen-viewed analytics event for the remote screen as this layer
                // appears.
                PricesKt.AnalyticsOnAppear(
                    new AnalyticsEvent$ScreenViewed(AnalyticsScreen.RemoteScreen),
                    $composer,
                    0
                );
                // The movable group is keyed by computer id, so its content keeps its identity per
                // computer; end(false) closes it after ScreenView.
                $composer.startMovableGroup(
                    1716504806,
                    $state.getComputer().getId()
                );
                ScreenRequest screenRequest = $state.getScreenRequest();
                // watching is null when the state has no screen request.
                String watching = screenRequest != null ? screenRequest.getWatching() : null;
                boolean invalidateGroup = $composer.changedInstance(
                    $store
                );
                Object remembered = $composer.rememberedValue();
                if (invalidateGroup || remembered == EmptyMarker2.EMPTY) {
                    // The close action calls CrashReports.closeScreen on the captured store.
                    remembered = (ThunkAction) () -> { CrashReports.closeScreen($store); return Unit.INSTANCE; };
                    $composer.updateRememberedValue(remembered);
                }
                ThunkAction doClose = (ThunkAction) remembered;
                ScreenViewKt.ScreenView(
                    $state,
                    $store,
                    watching,
                    doClose,
                    (unnamed.UiComposer) $composer,
                    72
                );
                $composer.end(false);
                return Unit.INSTANCE;
            }
            default: {
                String $url = (String) this.first;
                ConnectorCatalog $catalog = (ConnectorCatalog) this.second;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                String url = $url;
                boolean hasErrorText;
                // The error flag is true whenever the catalog reports any error.
                hasErrorText = $catalog.getError() != null;
                boolean invalidateGroup = false | $composer.changedInstance($catalog);
                Object remembered = $composer.rememberedValue();
                if (invalidateGroup || remembered == EmptyMarker2.EMPTY) {
                    remembered = new LoadMoreConnectorAction($catalog);

                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 doLoadMore = (kotlin.jvm.functions.Function1) remembered;
                MarketplaceTabsKt.LoadMoreRow(
                    url,
                    hasErrorText,
                    doLoadMore,
                    $composer,
                    0
                );
                // This branch opens no group, so it returns without calling end.
                return Unit.INSTANCE;
            }
        }
    }
}
