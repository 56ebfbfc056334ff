/*
 * Zero-argument action with two roles chosen by kind. Kind 0 launches the coroutine that removes
 * one vault item, passing it the store, the scope and every screen state it receives. Other kinds
 * build the confirm dialog's action list, whose single "Remove" action is a new kind-0 remover
 * over the same references. Confirming the dialog therefore runs the removal against exactly the
 * states that built the dialog.
 */
package com.bralafen.android;

import com.bralafen.android.design.DialogAction;

import unnamed.AnimationUtils;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class VaultItemRemover implements ThunkAction {
    // 0 launches the removal, anything else builds the confirm dialog actions.
    public final byte kind;
    /**
     * All MutableStates are shared with the screen that created this remover; none are copied.
     */
    public final MutableState confirmState;
    public final MutableState errorState;
    public final VaultItem item;
    public final MutableState loadingState;
    public final AppStore store;
    public final CoroutineScope scope;
    public final MutableState selectedState;
    public final MutableState categoryState;
    public final MutableState filterState;
    public final MutableState sheetState;
    public final MutableState searchState;

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        Unit unit;
        byte b = this.kind;
        VaultItem vaultItem = this.item;
        unit = Unit.INSTANCE;
        AppStore appStore = this.store;
        MutableState confirm = this.confirmState;
        CoroutineScope coroutineScope = this.scope;
        MutableState error = this.errorState;
        MutableState selected = this.selectedState;
        MutableState loading = this.loadingState;
        switch (b) {
            case 0:
                MutableState search = this.searchState;
                MutableState category = this.categoryState;
                MutableState filter = this.filterState;
                MutableState sheet = this.sheetState;
                // The removal job receives the item, the store, the scope and all eight states:
                // confirm, error, selected, loading, search, category, filter and sheet.
                VaultViewKt$VaultView$remove$1 removal = new VaultViewKt$VaultView$remove$1(vaultItem, appStore, confirm, coroutineScope, error, selected, loading, search, category, filter, sheet, null);
                // invoke returns Unit once the job is handed to launch on the captured scope.
                ComposeUtils.launch(coroutineScope, null, null, removal, 3);
                return unit;
            default:
                MutableState nextSearch = this.searchState;
                MutableState nextCategory = this.categoryState;
                MutableState nextFilter = this.filterState;
                MutableState nextSheet = this.sheetState;
                // The constructor takes scope before store, then the states in confirm, error,
                // selected, loading, search, category, filter, sheet order, which differs from the
                // field declaration order.
                VaultItemRemover vaultItemRemover = new VaultItemRemover(vaultItem, coroutineScope, appStore, confirm, error, selected, loading, nextSearch, nextCategory, nextFilter, nextSheet, (byte) 0);
                // A single "Remove" action whose invoke takes case 0 of the remover built just
                // above.
                return AnimationUtils.listOf(new DialogAction("Remove", false, vaultItemRemover, 12));
        }
    }

    public VaultItemRemover(VaultItem vaultItem, CoroutineScope coroutineScope, AppStore appStore, MutableState confirm, MutableState error, MutableState selected, MutableState loading, MutableState search, MutableState category, MutableState filter, MutableState sheet, byte b) {
        this.kind = b;
        this.item = vaultItem;
        this.scope = coroutineScope;
        this.store = appStore;
        this.confirmState = confirm;
        this.errorState = error;
        this.selectedState = selected;
        this.loadingState = loading;
        this.searchState = search;
        this.categoryState = category;
        this.filterState = filter;
        this.sheetState = sheet;
    }
}
