/*
 * Deferred navigation for a vault row that builds an edit-contact or login-detail page from the
 * item value's id and passes it to the navigation callback.
 */
package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class VaultItemOpener implements ThunkAction {
    // Selects which vault page this instance opens.
    public final byte variant;
    public final SingleArgFunction onNavigate;
    public final VaultItem item;

    public VaultItemOpener(SingleArgFunction singleArgFunction, VaultItem vaultItem, byte b) {
        this.variant = b;
        this.onNavigate = singleArgFunction;
        this.item = vaultItem;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.a;
        VaultItem vaultItem = this.item;
        SingleArgFunction singleArgFunction = this.onNavigate;
        switch (b) {
            case 0:
                // The cast assumes the variant matches the item: variant 0 needs a
                // VaultItem.Contact and any other variant a VaultItem.Login, or ClassCastException
                // is thrown.
                singleArgFunction.invoke(new VaultPage$EditContact(((VaultItem.Contact) vaultItem).getValue().getId()));
                return unit;
            default:
                singleArgFunction.invoke(new VaultPage$LoginDetail(((VaultItem.Login) vaultItem).getValue().getId()));
                return unit;
        }
    }
}
