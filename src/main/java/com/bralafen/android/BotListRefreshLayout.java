/*
 * Wraps the bot list content in a pull-to-refresh container. invoke returns early when the
 * composer allows skipping, and it remembers a refresh callback tied to the account store. It then
 * passes that callback, a full-size modifier, an indicator offset and the list content to
 * TypeKt.PullToRefresh_942rkJo. The list content is a CreatureListAction that receives every field
 * unchanged, so this class adds only the refresh callback and the indicator offset.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Map;

import unnamed.CardSectionSource;
import unnamed.Composer;
import unnamed.ComposableFunction2;
import unnamed.CreatureListAction;
import unnamed.EmptyMarker2;
import unnamed.ItemContentAction;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class BotListRefreshLayout implements CardSectionSource {
    public final AccountStore store;
    /**
     * Added to a fixed 50 to place the refresh indicator, and also handed on to the list content
     * as is.
     */
    public final float refreshOffset;
    public final androidx.compose.foundation.lazy.LazyListState lazyState;
    public final float listPadding;
    public final boolean canReorder;
    public final ArrayList bots;
    public final ComputerVisibility visibility;
    public final ArrayList computers;
    public final ArrayList hiddenBots;
    public final AccountContext context;
    public final ArrayList sections;
    public final SingleArgFunction onSelect;
    public final ThunkAction onBack;
    public final ArrayList actions;
    public final Map rosters;
    public final ListReorder reorder;
    public final boolean showHeader;
    public final Context androidContext;
    public final SingleArgFunction onRefresh;
    public final SingleArgFunction onLoadMore;
    public final ItemContentAction content;
    public final ComposableFunction2 rowContent;
    public final MutableState selectedState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState searchState;
    public final MutableState scrollState;
    public final MutableState expandedState;

    /**
     * z is stored as canReorder and z2 as showHeader; the parameter order differs from the field
     * order, so positional callers must follow this signature.
     */
    public BotListRefreshLayout(float refreshOffset, float listPadding, ThunkAction onBack, SingleArgFunction onSelect, SingleArgFunction onRefresh, SingleArgFunction onLoadMore, ComposableFunction2 rowContent, ItemContentAction content, androidx.compose.foundation.lazy.LazyListState lazyState, MutableState selectedState, MutableState filterState, MutableState sortState, MutableState searchState, MutableState scrollState, MutableState expandedState, Context android2, AccountContext context, AccountStore store, ComputerVisibility visibility, ListReorder reorder, ArrayList bots, ArrayList computers, ArrayList hiddenBots, ArrayList sections, ArrayList actions, Map rosters, boolean z, boolean z2) {
        this.store = store;
        this.refreshOffset = refreshOffset;
        this.lazyState = lazyState;
        this.listPadding = listPadding;
        this.canReorder = z;
        this.bots = bots;
        this.visibility = visibility;
        this.computers = computers;
        this.hiddenBots = hiddenBots;
        this.context = context;
        this.sections = sections;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.actions = actions;
        this.rosters = rosters;
        this.reorder = reorder;
        this.showHeader = z2;
        this.androidContext = android2;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.content = content;
        this.rowContent = rowContent;
        this.selectedState = selectedState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.searchState = searchState;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Integer) obj3).intValue();
        scope.getClass();
        // When shouldExecute reports nothing to do, the group is skipped and the previously
        // emitted output stays in place.
        if (!$composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        AccountStore accountStore = this.store;
        // The refresh callback is rebuilt only when the store instance has changed or nothing has
        // been remembered yet; otherwise the same object is reused across recompositions.
        boolean invalidateGroup = $composer.changedInstance(
                accountStore
        );
        Object remembered = $composer.rememberedValue();
        if (invalidateGroup || remembered == EmptyMarker2.EMPTY) {
            remembered = new BotListViewKt$BotListView$6$1$1(
                    accountStore,
                    null
            );
            $composer.updateRememberedValue(remembered);
        }
        SingleArgFunction doRefresh = (SingleArgFunction) remembered;
        androidx.compose.ui.Modifier fillMaxSize = PaddingHelper.fillMaxSize;
        // For example, a refreshOffset of 12 gives an indicator offset of 62.
        float indicatorOffset = 50.0F + this.refreshOffset;

        // The content lambda is remembered through Objects2.rememberLambda with this composer, so
        // it is not recreated on every pass.
        TypeKt.PullToRefresh_942rkJo(
                doRefresh,
                fillMaxSize,
                indicatorOffset,
                Objects2.rememberLambda(
                        -1200355682,
                        new CreatureListAction(this.refreshOffset, this.listPadding, this.onBack, this.onSelect, this.onRefresh, this.onLoadMore, this.rowContent, this.content, this.lazyState, this.selectedState, this.filterState, this.sortState, this.searchState, this.scrollState, this.expandedState, this.androidContext, this.context, accountStore, this.visibility, this.reorder, this.bots, this.computers, this.hiddenBots, this.sections, this.actions, this.rosters, this.canReorder, this.showHeader),
                        $composer
                ),
                $composer,
                3120,
                0
        );
        return Unit.INSTANCE;
    }
}
