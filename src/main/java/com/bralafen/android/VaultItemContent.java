package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.MutableState2;
import unnamed.SingleArgFunction;
import unnamed.UiComposer;
import unnamed.UnitValue;

/**
 * Forwards one vault item, its action callback and five state holders to the row renderer.
 */
public final class VaultItemContent implements ComposableFunction2 {
    public final MutableState2 editState;
    public final SingleArgFunction onAction;
    public final VaultItem item;
    public final MutableState2 textState;
    public final MutableState2 enabledState;
    public final MutableState2 selectedState;
    public final MutableState2 visibleState;

    public VaultItemContent(final VaultItem item, final SingleArgFunction onAction, final MutableState2 editState, final MutableState2 textState, final MutableState2 enabledState, final MutableState2 selectedState, final MutableState2 visibleState) {
        this.item = item;
        this.onAction = onAction;
        this.editState = editState;
        this.textState = textState;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer $composer = (UiComposer)o;
        final int intValue = (Integer)o2;
        // The composer flags are passed through unchanged. The argument order here differs from
        // the constructor's.
        VaultViewKt.vaultRowWithActions(item, onAction, editState, textState, enabledState, selectedState, visibleState, $composer, intValue);
        return UnitValue.INSTANCE;
    }
}
