/*
 * Holds the values a launch hands it and, each time the coroutine runs, passes them with that
 * run's continuation to reloadVault, so repeated runs reload into the same shared states rather
 * than copies of them.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The default payment card's reload as DeferredActionFunction kind 2 launches it: reloadVault
 * (VaultViewReload.kt) with the states in its order. Written from the launch and that function (the
 * compiled lambda is missing).
 */
public final class VaultViewKt$VaultView$3$1$4$3$1$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final AppStore store;
    private final MutableState loading;
    private final MutableState error;
    private final MutableState paymentError;
    private final MutableState payment;
    private final MutableState logins;
    private final MutableState contacts;
    private final MutableState onePasswordConnected;

    public VaultViewKt$VaultView$3$1$4$3$1$1(Object scope, AppStore store, MutableState loading, MutableState error, MutableState paymentError, MutableState payment, MutableState logins, MutableState contacts, MutableState onePasswordConnected, kotlin.coroutines.Continuation continuation) {
        // scope arrives untyped and is cast here, so passing anything but a CoroutineScope fails
        // when the object is built rather than during the reload.
        this.scope = (CoroutineScope) scope;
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
        // The receiver is ignored, and whatever reloadVault returns, a suspension marker included,
        // goes straight back to the coroutine machinery. Arguments must follow reloadVault's
        // parameter order, since raw MutableState values swapped here would still compile.
        return VaultViewReloadKt.reloadVault(scope, store, loading, error, paymentError, payment, logins, contacts, onePasswordConnected, (kotlin.coroutines.Continuation) continuation);
    }
}
