/*
 * One action class serves five team and contact operations, chosen by the kind byte set in the
 * constructor. The generic fields mean different things for each kind, so each case casts them
 * back to its own types. Every case that starts work launches it with ComposeUtils.N on the stored
 * scope, after first updating state synchronously. Three constructors fix the kind (4, 2 and 1);
 * the general constructor takes kind as an argument and is the only way to get kinds 0 and 3.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.core.Entry;
import com.bralafen.android.core.TeamMembership;

import unnamed.ComposableFunction2;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;

public final class TeamActionHandler implements ThunkAction {
    public final byte kind;
    /**
     * Holds a TeamMembership for kind 0, an AppStore for kinds 1 and 4, a String for kind 2, and a
     * MoveCandidate for kind 3.
     */
    public final Object payload;
    public final CoroutineScope scope;
    public final Object primary;
    /**
     * A ThunkAction in every kind except 2, where it holds the Context.
     */
    public final Object callback;
    public final Object secondary;
    /**
     * Holds onMove for kinds 0 and 3, the String value for kind 1, the TeamStore for kind 2, and
     * the editing state for kind 4.
     */
    public final Object extra;

    public TeamActionHandler(CoroutineScope scope, ThunkAction callback, MutableState primary, MutableState pending, MutableState editing, AppStore payload) {
        kind = 4;
        this.scope = scope;
        this.primary = primary;
        this.secondary = pending;
        this.payload = payload;
        this.callback = callback;
        this.extra = editing;
    }

    /**
     * The kind byte must match the payload type: 0 needs a TeamMembership and 3 needs a
     * MoveCandidate. A mismatch only fails later, with a ClassCastException inside invoke.
     */
    public TeamActionHandler(Object payload, CoroutineScope scope, MutableState primary, ComposableFunction2 onMove, MutableState pending, ThunkAction callback, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.scope = scope;
        this.primary = primary;
        this.extra = onMove;
        this.secondary = pending;
        this.callback = callback;
    }

    public TeamActionHandler(String payload, SingleArgFunction action, SingleArgFunction entry, CoroutineScope scope, TeamStore store, Context context) {
        kind = 2;
        this.payload = payload;
        this.primary = action;
        this.secondary = entry;
        this.scope = scope;
        this.extra = store;
        this.callback = context;
    }

    public TeamActionHandler(CoroutineScope scope, ThunkAction callback, MutableState primary, AppStore payload, Entry entry, String value) {
        kind = 1;
        this.scope = scope;
        this.primary = primary;
        this.payload = payload;
        this.secondary = entry;
        this.extra = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        unnamed.Unit unit = unnamed.Unit.INSTANCE;
        Object extra = this.extra;
        Object callback = this.callback;
        Object payload = this.payload;
        Object secondary = this.secondary;
        Object primary = this.primary;
        CoroutineScope scope = this.scope;
        // Kind 4, and any kind without its own case, falls through to default.
        switch (kind) {
            case 0: {
                TeamMembership membership = (TeamMembership) payload;
                MutableState selected = (MutableState) primary;
                ComposableFunction2 onMove = (ComposableFunction2) extra;
                MutableState state = (MutableState) secondary;
                ThunkAction callbackAction = (ThunkAction) callback;

                // The selected id is written before the move coroutine starts. moveThenClose then
                // receives onMove, the membership, the pending state and the callback.
                selected.setValue(membership.getId());
                ComposeUtils.N(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ActionsLambdasKt.moveThenClose(onMove, membership, state, callbackAction, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
            case 1: {
                MutableState state = (MutableState) primary;
                AppStore store = (AppStore) payload;
                Entry entry = (Entry) secondary;
                String value = (String) extra;
                ThunkAction callbackAction = (ThunkAction) callback;

                // The flag is set to true before the save starts. saveHandoff receives the same
                // state together with the callback.
                state.setValue(Boolean.TRUE);
                ComposeUtils.N(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> HandoffRowsKt.saveHandoff(store, entry, value, callbackAction, state, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
            case 2: {
                String value = (String) payload;
                SingleArgFunction action = (SingleArgFunction) primary;
                SingleArgFunction entry = (SingleArgFunction) secondary;
                TeamStore store = (TeamStore) extra;
                Context context = (Context) callback;

                // The portal is only opened when no value is set yet.
                if (value == null) {
                    // The action is set to "portal" and the entry cleared before the coroutine
                    // starts. openTeamPortal receives both functions, so it can update them again
                    // when it finishes.
                    action.invoke("portal");
                    entry.invoke((Object)null);
                    ComposeUtils.N(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ActionsLambdasKt.openTeamPortal(store, entry, action, context, (kotlin.coroutines.Continuation) c), 3);
                }

                return unit;
            }
            case 3: {
                MoveCandidate candidate = (MoveCandidate) payload;
                MutableState state = (MutableState) primary;
                ComposableFunction2 onMove = (ComposableFunction2) extra;
                MutableState pending = (MutableState) secondary;
                ThunkAction callbackAction = (ThunkAction) callback;

                // The candidate is stored in the state before moveComputerAndClose runs with the
                // pending state and the callback.
                state.setValue(candidate);
                ComposeUtils.N(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> MoveComputerKt.moveComputerAndClose(onMove, candidate, pending, callbackAction, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
            default: {
                MutableState state = (MutableState) primary;
                MutableState pending = (MutableState) secondary;
                AppStore store = (AppStore) payload;
                ThunkAction callbackAction = (ThunkAction) callback;
                MutableState editing = (MutableState) extra;

                // The flag is set and pending cleared first. saveContactDraft then receives both
                // states along with the editing state and the callback.
                state.setValue(Boolean.TRUE);
                pending.setValue(null);
                ComposeUtils.N(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> SaveContactDraftKt.saveContactDraft(store, callbackAction, editing, pending, state, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
        }
    }
}
