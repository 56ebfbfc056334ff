/*
 * Composes a padded lazy list whose item content is an AppListContent built from the captured
 * data, lists, callbacks and MutableState holders. The constructor stores each argument in a
 * field. invoke, called with a composer and change flags, either skips the group or does the work.
 * When it runs, it builds the padding, checks whether any compared value changed, and reuses or
 * rebuilds the cached AppListContent through the composer's remembered slot. That content is
 * passed, with the stored list state and padding, to ListLayouts.lazyList.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppListContent;
import com.bralafen.android.ComputerVisibility;
import com.bralafen.android.ListReorder;

import java.util.ArrayList;
import java.util.Map;

public final class CreatureListAction implements CardSectionSource {
    /**
     * List state handed to ListLayouts.lazyList. It is not part of the change check, so replacing
     * it alone does not rebuild the content.
     */
    public final androidx.compose.foundation.lazy.LazyListState contentState;
    /**
     * topInset is offset by 56 when the padding is built, while bottomInset is used unchanged.
     */
    public final float topInset;
    public final float bottomInset;
    public final boolean isExpanded;
    public final ArrayList items;
    public final AccountStore accountStore;
    public final ComputerVisibility visibility;
    public final ArrayList pendingItems;
    public final ArrayList selectedItems;
    public final AccountContext accountContext;
    public final ArrayList filters;
    public final SingleArgFunction onItemClick;
    public final ThunkAction onDismiss;
    public final ArrayList badges;
    public final Map extras;
    public final ListReorder reorder;
    public final boolean isEnabled;
    public final Context context;
    public final SingleArgFunction onLongClick;
    public final SingleArgFunction onSelect;
    public final ItemContentAction onSwipe;
    public final ComposableFunction2 onRefresh;
    /**
     * The six MutableState holders are passed into the content but are not compared. The cached
     * content therefore keeps the holders it was built with until a compared value changes.
     */
    public final MutableState headerState;
    public final MutableState footerState;
    public final MutableState searchState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState loadState;

    /**
     * Arguments do not follow field order. The two floats are the top and bottom insets, and the
     * ThunkAction becomes onDismiss. The three SingleArgFunctions become onItemClick, onLongClick
     * and onSelect. The lists become items, pendingItems, selectedItems, filters and badges in
     * that order, and the last boolean becomes isEnabled.
     */
    public CreatureListAction(float f, float f2, ThunkAction function02, SingleArgFunction function1, SingleArgFunction function12, SingleArgFunction function13, ComposableFunction2 function2, ItemContentAction function3, androidx.compose.foundation.lazy.LazyListState onLoadMoreClick, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, Context context, AccountContext accountContext, AccountStore accountStore, ComputerVisibility computerVisibility, ListReorder listReorder, ArrayList arrayList, ArrayList arrayList2, ArrayList list3, ArrayList list4, ArrayList list5, Map map, boolean isExpanded, boolean z2) {
        this.contentState = onLoadMoreClick;
        this.topInset = f;
        this.bottomInset = f2;
        this.isExpanded = isExpanded;
        this.items = arrayList;
        this.accountStore = accountStore;
        this.visibility = computerVisibility;
        this.pendingItems = arrayList2;
        this.selectedItems = list3;
        this.accountContext = accountContext;
        this.filters = list4;
        this.onItemClick = function1;
        this.onDismiss = function02;
        this.badges = list5;
        this.extras = map;
        this.reorder = listReorder;
        this.isEnabled = z2;
        this.context = context;
        this.onLongClick = function12;
        this.onSelect = function13;
        this.onSwipe = function3;
        this.onRefresh = function2;
        this.headerState = mutableState2;
        this.footerState = mutableState22;
        this.searchState = mutableState23;
        this.sortState = mutableState24;
        this.filterState = mutableState25;
        this.loadState = mutableState26;
    }

    /**
     * Receives the composer as the second argument and the change flags as the third, and does not
     * read the first argument. It returns UnitValue.INSTANCE whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = (Integer) obj3;
        // shouldExecute gets the lowest flag bit and whether bits 0x11 differ from exactly 16. For
        // flags 16, the second value is false and the first is 0. When it returns false, the else
        // branch skips to the end of the group.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            androidx.compose.ui.Modifier padding = PaddingHelper.fillModifier;
            // Horizontal padding is 16 on both sides and the top is topInset plus 56, so a
            // topInset of 24 gives 80. The bottom is bottomInset as is.
            PaddingSpec paddingValues = new PaddingSpec(16.0f, this.topInset + 56.0f, 16.0f, this.bottomInset);
            // Every captured value is checked, so the content lambda is rebuilt when any of them changed
            boolean changed = composer.changedFlag(this.isExpanded);
            changed |= composer.changedInstance(this.items);
            changed |= composer.changedInstance(this.accountStore);
            changed |= composer.changedInstance(this.visibility);
            changed |= composer.changedInstance(this.pendingItems);
            changed |= composer.changedInstance(this.selectedItems);
            changed |= composer.changedInstance(this.accountContext);
            changed |= composer.changedInstance(this.filters);
            changed |= composer.changed(this.onItemClick);
            changed |= composer.changed(this.onDismiss);
            changed |= composer.changedInstance(this.badges);
            changed |= composer.changedInstance(this.extras);
            changed |= composer.changedInstance(this.reorder);
            changed |= composer.changedFlag(this.isEnabled);
            changed |= composer.changedInstance(this.context);
            changed |= composer.changed(this.onLongClick);
            changed |= composer.changed(this.onSelect);
            changed |= composer.changed(this.onSwipe);
            changed |= composer.changed(this.onRefresh);
            // EMPTY marks a slot with nothing remembered yet, so the first run builds the content
            // even when no value reports a change.
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker2.EMPTY) {
                AppListContent content = new AppListContent(
                    this.isExpanded, this.items, this.badges, this.accountStore,
                    this.extras, this.isEnabled, this.visibility, this.onSelect,
                    this.pendingItems, this.selectedItems, this.filters,
                    this.onItemClick, this.onDismiss, this.accountContext,
                    this.reorder, this.context, this.onLongClick,
                    this.headerState, this.footerState, this.onSwipe,
                    this.searchState, this.onRefresh, this.sortState,
                    this.filterState, this.loadState
                );
                // Storing the new instance lets later runs with no reported change reuse it
                // instead of allocating again.
                composer.updateRememberedValue(content);
                rememberedValue = content;
            }
            // The remembered value is cast to SingleArgFunction, so the stored AppListContent must
            // implement it for the cast to succeed.
            ListLayouts.lazyList(6, 504, null, null, null, null, (SingleArgFunction) rememberedValue, composer,
                    this.contentState, padding, paddingValues, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
