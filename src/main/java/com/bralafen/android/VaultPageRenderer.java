/*
 * Defers rendering of one vault page. The constructor captures the store, a coroutine scope, two
 * actions, fifteen MutableState holders, two entry lists, an item list and a handler. Invoke adds
 * the page, the composer and the change mask, and hands everything to vaultPageContent. Because
 * the states are passed as holders rather than values, the page reads and writes whatever the
 * states hold at render time. The lists and the store are the references given at construction.
 */
package com.bralafen.android;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardSectionSource;
import unnamed.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;

public final class VaultPageRenderer implements CardSectionSource {
    public final AppStore store;
    public final CoroutineScope scope;
    public final ThunkAction firstAction;
    public final ThunkAction secondAction;
    public final MutableState firstState;
    public final ArrayList entries;
    public final List items;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final SingleArgFunction handler;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final ArrayList otherEntries;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;
    public final MutableState fifteenthState;

    /**
     * Only references are stored and nothing is copied, so changes made to the entry lists through
     * other references are visible when the page renders.
     */
    public VaultPageRenderer(AppStore store, CoroutineScope scope, ThunkAction firstAction, ThunkAction secondAction, MutableState firstState, ArrayList entries, List items, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, SingleArgFunction handler, MutableState seventhState, MutableState eighthState, ArrayList otherEntries, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState) {
        this.store = store;
        this.scope = scope;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstState = firstState;
        this.entries = entries;
        this.items = items;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.handler = handler;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.otherEntries = otherEntries;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
    }

    /**
     * The page is cast to VaultPage and the mask unboxed from Integer. A wrong type or a null mask
     * fails here, before any rendering.
     */
    @Override
    public final Object invoke(Object pageArg, Object composerArg, Object changedArg) {
        VaultPage page = (VaultPage)pageArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The arguments follow the constructor's order. With fifteen MutableState parameters of
        // the same type, a misordering still compiles but binds the wrong state, so keep this call
        // aligned with both the constructor and vaultPageContent.
        VaultViewKt.vaultPageContent(this.store, this.scope, this.firstAction, this.secondAction, this.firstState, this.entries, this.items, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.handler, this.seventhState, this.eighthState, this.otherEntries, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, page, composer, changed);
        return unnamed.Unit.INSTANCE;
    }
}
