/*
 * Sign-in callback that receives an ID token and clears the loading flag. If no cloud client is
 * present, it writes a fixed message into the error state. Otherwise it launches a coroutine in
 * the given scope that uses the client and token and receives the result and error states to write
 * into.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudClient;

import unnamed.ComposeUtils;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnitValue;

public final class CloudSignInCallback implements SingleArgFunction {
    public final CloudClient client;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState result;

    public CloudSignInCallback(CloudClient client, CoroutineScope scope,
            MutableState loading, MutableState error, MutableState result) {

        this.client = client;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.result = result;
    }

    @Override
    public final Object invoke(Object idToken) {
        String token = (String) idToken;
        // getClass throws NullPointerException on a null token before any state is touched.
        token.getClass();
        // Loading is cleared on both branches, before the task starts, so the caller's spinner
        // stops whether or not a client exists.
        loading.setValue(Boolean.FALSE);
        if (client == null) {
            error.setValue("Not signed in to a cloud account.");
        } else {
            TimezoneScreenKt$TimezoneScreen$4$1$1$1 timezoneTask = new TimezoneScreenKt$TimezoneScreen$4$1$1$1(client, token, result, error, null);
            ComposeUtils.launch(scope, null, null, timezoneTask, 3);
        }
        return UnitValue.VALUE;
    }
}
