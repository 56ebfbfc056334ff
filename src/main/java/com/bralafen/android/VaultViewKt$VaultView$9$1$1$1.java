package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The vault's load as ConnectionActions kind 2 launches it (a vault sheet closed: 1Password, Link):
 * loadVaultAfterDelete (VaultViewLoadAfterDelete.kt) with the states in its order. Written from the
 * launch and that function (the compiled lambda is missing); of the two loads with these nine values,
 * the after-save one is the pages' reload, so this launch is taken to be the other.
 */
public final class VaultViewKt$VaultView$9$1$1$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final AppStore store;
    private final MutableState loading;
    private final MutableState error;
    private final MutableState paymentError;
    private final MutableState payment;
    private final MutableState logins;
    private final MutableState contacts;
    private final MutableState onePasswordConnected;

    public VaultViewKt$VaultView$9$1$1$1(CoroutineScope scope, AppStore store, MutableState loading, MutableState error, MutableState paymentError, MutableState payment, MutableState logins, MutableState contacts, MutableState onePasswordConnected, kotlin.coroutines.Continuation continuation) {
        this.scope = scope;
        this.store = store;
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
        return VaultViewLoadAfterDeleteKt.loadVaultAfterDelete(scope, store, loading, error, paymentError, payment, logins, contacts, onePasswordConnected, (kotlin.coroutines.Continuation) continuation);
    }
}
