/*
 * Carries one removal into a coroutine: the item, the store, the removing flag, and the scope and
 * seven vault states that removeVaultItem also takes. When the coroutine runs, invoke hands all
 * eleven, plus that run's continuation, to removeVaultItem and returns its result unchanged.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The vault's removal as VaultItemRemover launches it: removeVaultItem (VaultViewRemove.kt) with the
 * states in its order. Written from the launch and that function (the compiled lambda is missing).
 */
public final class VaultViewKt$VaultView$remove$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed when the launch builds this object, so which item this run removes stays the same even
     * if the shown list changes meanwhile.
     */
    private final VaultItem item;
    private final AppStore store;
    private final MutableState removing;
    private final CoroutineScope scope;
    private final MutableState loading;
    private final MutableState error;
    private final MutableState paymentError;
    private final MutableState payment;
    private final MutableState logins;
    private final MutableState contacts;
    private final MutableState onePasswordConnected;

    public VaultViewKt$VaultView$remove$1(VaultItem item, AppStore store, MutableState removing, CoroutineScope scope, MutableState loading, MutableState error, MutableState paymentError, MutableState payment, MutableState logins, MutableState contacts, MutableState onePasswordConnected, kotlin.coroutines.Continuation continuation) {
        this.item = item;
        this.store = store;
        this.removing = removing;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.paymentError = paymentError;
        this.payment = payment;
        this.logins = logins;
        this.contacts = contacts;
        this.onePasswordConnected = onePasswordConnected;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The order here must match removeVaultItem's parameters exactly: every state is a raw
        // MutableState, so two states passed in each other's place would still compile.
        return VaultViewRemoveKt.removeVaultItem(item, store, removing, scope, loading, error, paymentError, payment, logins, contacts, onePasswordConnected, (kotlin.coroutines.Continuation) continuation);
    }
}
