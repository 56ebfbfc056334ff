/*
 * Handles one of two unrelated jobs chosen by the constructor used. Mode 0 creates a named team
 * and moves items into it, and mode 1 fills a card with one row per vault item. The fields are
 * typed Object and hold different things in each mode, so invoke casts them back to what that mode
 * stored.
 */
package com.bralafen.android;

import com.bralafen.android.design.CardRows;

import java.util.ArrayList;

import unnamed.ComposableLambda;
import unnamed.ComposableFunction2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.ComposeUtils;
import unnamed.Unit;

public final class TeamRowsAction implements SingleArgFunction {
    public final byte mode;

    /**
     * Constructor for mode 1. The item list goes in scope, the modify callback goes in store, and
     * the five states fill the remaining fields in parameter order.
     */
    public TeamRowsAction(ArrayList allItems, SingleArgFunction onModify, MutableState visiblePassword, MutableState loadingItemId, MutableState alsoVisiblePassword, MutableState alsoLoadingItemId, MutableState detailItemId) {
        super();
        this.mode = 1;
        this.scope = allItems;
        this.store = onModify;
        this.state = visiblePassword;
        this.pendingState = loadingItemId;
        this.handler = alsoVisiblePassword;
        this.onComplete = alsoLoadingItemId;
        this.accounts = detailItemId;
    }

    /**
     * Constructor for mode 0. Handler, pending state, completion action and account store are
     * stored in handler, pendingState, onComplete and accounts.
     */
    public TeamRowsAction(CoroutineScope scope, MutableState state, TeamStore store, ComposableFunction2 handler, MutableState onComplete, ThunkAction accounts, AccountStore onFailure) {
        super();
        this.mode = (byte) 0;
        this.scope = scope;
        this.state = state;
        this.store = store;
        this.handler = handler;
        this.pendingState = onComplete;
        this.onComplete = accounts;
        this.accounts = onFailure;
    }

    @Override
    public final Object invoke(Object input) {
        // 0: move to a new team by name, otherwise: emit one row per vault item
        switch (mode) {
            case 0: {
                String name = (String)input;
                name.getClass();
                // The state is set to "new" before the coroutine starts, and the typed name
                // travels into the coroutine.
                this.state.setValue("new");
                // The coroutine is the one kotlinc builds for MoveToTeamSheet's naming callback (ComputerTeamRowsKt.kt).
                ComposeUtils.launch((CoroutineScope) this.scope, null, null, new ComputerTeamRowsKt$MoveToTeamSheet$3$1$2$1$1$1$1((TeamStore) this.store, name, this.pendingState, (ThunkAction) this.onComplete, (AccountStore) this.accounts, (ComposableFunction2) this.handler, null), 3);
                return Unit.value;
            }
            default: {
                CardRows input2 = (CardRows) input;
                input2.getClass();
                // One row is added for each item, in list order. An empty list adds no rows, and
                // each row receives the same callback and states.
                for (VaultItem onSecond : (ArrayList<VaultItem>) this.scope) {
                    VaultItemContent vaultItemContent = new VaultItemContent(onSecond, (SingleArgFunction) this.store, this.state, this.pendingState, (MutableState) this.handler, (MutableState) this.onComplete, (MutableState) this.accounts);
                    input2.row(new ComposableLambda(-1674499974, true, vaultItemContent));
                }
                return Unit.value;
            }
        }
    }
    /**
     * Field types only fit their values after the casts in invoke. For example, scope holds a
     * CoroutineScope in mode 0 and an ArrayList of items in mode 1.
     */
    public final Object scope;
    public final MutableState state;
    public final Object handler;
    public final Object onComplete;
    public final Object accounts;
    public final Object store;
    public final MutableState pendingState;
}
