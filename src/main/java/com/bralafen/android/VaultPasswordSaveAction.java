/*
 * Launches VaultOnePasswordSaveKt.saveOnePasswordToken on the given coroutine scope with the store
 * and the name, notes and error states. The constructor used fixes the variant. That decides
 * whether the token is read from passwordState at click time, or an empty string is passed with
 * passwordState in its place.
 */
package com.bralafen.android;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ComposeUtils;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class VaultPasswordSaveAction implements ThunkAction {
    // Selects which of the two save actions this instance runs.
    public final byte variant;
    public final CoroutineScope scope;
    public final AppStore store;
    public final MutableState passwordState;
    public final MutableState nameState;
    public final MutableState notesState;
    public final MutableState errorState;

    /**
     * The constructor with the scope first fixes variant 1; the one with passwordState first fixes
     * variant 0, so argument order alone selects the behavior.
     */
    public VaultPasswordSaveAction(CoroutineScope coroutineScope, AppStore appStore, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.store = appStore;
        this.passwordState = mutableState2;
        this.nameState = mutableState22;
        this.notesState = mutableState23;
        this.errorState = mutableState24;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.a;
        CoroutineScope coroutineScope = this.scope;
        switch (b) {
            case 0:
                MutableState mutableState2 = this.passwordState;
                // The token is read before launching, so the coroutine uses the value at click
                // time even if the field changes later; passwordState goes in the last state
                // position.
                String token = (String) mutableState2.getValue();
                ComposeUtils.N(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> VaultOnePasswordSaveKt.saveOnePasswordToken(this.store, token, this.nameState, this.notesState, this.errorState, mutableState2, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            default:
                // Here the token argument is the empty string and passwordState takes the third
                // position.
                ComposeUtils.N(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> VaultOnePasswordSaveKt.saveOnePasswordToken(this.store, "", this.passwordState, this.nameState, this.notesState, this.errorState, (kotlin.coroutines.Continuation) c), 3);
                return unit;
        }
    }

    public VaultPasswordSaveAction(MutableState mutableState2, CoroutineScope coroutineScope, AppStore appStore, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.variant = 0;
        this.passwordState = mutableState2;
        this.scope = coroutineScope;
        this.store = appStore;
        this.nameState = mutableState22;
        this.notesState = mutableState23;
        this.errorState = mutableState24;
    }
}
