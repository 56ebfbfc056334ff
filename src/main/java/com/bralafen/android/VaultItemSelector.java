/*
 * Stores a vault selection in a MutableState when invoked: the inner value of an App or Payment
 * item, or the item itself.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class VaultItemSelector implements ThunkAction {
    // Selects which value of the item is stored in the state.
    public final byte variant;
    public final MutableState selectedState;
    public final VaultItem item;

    public VaultItemSelector(VaultItem vaultItem, MutableState mutableState2, byte b) {
        this.variant = b;
        this.item = vaultItem;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.a;
        MutableState mutableState2 = this.selectedState;
        VaultItem vaultItem = this.item;
        switch (b) {
            case 0:
                // Variants 0 and 1 unwrap the item's value, so the state's content type differs
                // per variant. Variant 2 or higher stores the VaultItem unchanged and needs no
                // cast.
                mutableState2.setValue(((VaultItem.App) vaultItem).getValue());
                return unit;
            case 1:
                mutableState2.setValue(((VaultItem.Payment) vaultItem).getValue());
                return unit;
            default:
                mutableState2.setValue(vaultItem);
                return unit;
        }
    }
}
