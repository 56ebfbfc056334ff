/*
 * Wraps a connection request's submit as a two-argument function: the constructor captures the
 * request, store, entry, dismiss callback and five form states, and invoke hands them, with the
 * call's continuation, to submitConnectionRequest in that order.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.Entry;

/**
 * A connection request's submit as ConnectionActions kind 0 launches it: submitConnectionRequest
 * (ConnectionRequestFormSheetSubmit.kt) with the values in its order. Written from the launch and
 * that function (the compiled lambda is missing).
 */
public final class ConnectionRequestFormSheetKt$ConnectionRequestFormSheet$submit$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ConnectionRequest request;
    private final AppStore store;
    private final Entry entry;
    private final kotlin.jvm.functions.Function0 dismiss;
    /**
     * The five MutableState fields are passed on as the same objects, so whatever
     * submitConnectionRequest writes to them is what every other holder of those states sees.
     */
    private final MutableState formValues;
    private final MutableState value;
    private final MutableState username;
    private final MutableState error;
    private final MutableState busy;

    public ConnectionRequestFormSheetKt$ConnectionRequestFormSheet$submit$1(ConnectionRequest request, AppStore store, Entry entry, kotlin.jvm.functions.Function0 dismiss, MutableState formValues, MutableState value, MutableState username, MutableState error, MutableState busy, kotlin.coroutines.Continuation continuation) {
        this.request = request;
        this.store = store;
        this.entry = entry;
        this.dismiss = dismiss;
        this.formValues = formValues;
        this.value = value;
        this.username = username;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The receiver is not read; the second argument must be a Continuation or the cast throws,
        // and submitConnectionRequest's result is returned unchanged.
        return ConnectionRequestFormSheetSubmitKt.submitConnectionRequest(request, store, entry, dismiss, formValues, value, username, error, busy, (kotlin.coroutines.Continuation) continuation);
    }
}
