/*
 * Renders one vault row by passing the item, its action callback, five states and the composer's
 * Integer to VaultViewKt.vaultRowWithActions.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.UiComposer;
import unnamed.UnitValue;

public final class VaultItemContent implements ComposableFunction2 {
    public final MutableState editState;
    public final SingleArgFunction onAction;
    public final VaultItem item;
    public final MutableState textState;
    public final MutableState enabledState;
    public final MutableState selectedState;
    public final MutableState visibleState;

    /**
     * The parameter order differs from the field order: item and onAction come first, and
     * editState is third.
     */
    public VaultItemContent(final VaultItem item, final SingleArgFunction onAction, final MutableState editState, final MutableState textState, final MutableState enabledState, final MutableState selectedState, final MutableState visibleState) {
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
        // Unlike the composer and memory-card content lambdas, this one forwards the Integer
        // second argument as the last argument instead of dropping it.
        VaultViewKt.vaultRowWithActions(item, onAction, editState, textState, enabledState, selectedState, visibleState, $composer, intValue);
        return UnitValue.INSTANCE;
    }
}
