package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.core.SavedLogin;

/**
 * The login form's save as DeferredActionFunction kind 3 launches it: saveLoginEntry
 * (SaveLoginEntry.kt) with the states in its order, [done] run once saved. Written from the launch
 * and that function (the compiled lambda is missing).
 */
public final class VaultViewKt$VaultLoginEditor$1$1$1$1$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final SavedLogin login;
    private final AppStore store;
    private final unnamed.ThunkAction done;
    private final MutableState site;
    private final MutableState username;
    private final MutableState password;
    private final MutableState error;
    private final MutableState busy;

    public VaultViewKt$VaultLoginEditor$1$1$1$1$1(SavedLogin login, AppStore store, Object done, MutableState site, MutableState username, MutableState password, MutableState error, MutableState busy, kotlin.coroutines.Continuation continuation) {
        this.login = login;
        this.store = store;
        this.done = (unnamed.ThunkAction) done;
        this.site = site;
        this.username = username;
        this.password = password;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return SaveLoginEntryKt.saveLoginEntry(login, store, () -> { done.invoke(); return kotlin.Unit.INSTANCE; }, site, username, password, error, busy, (kotlin.coroutines.Continuation) continuation);
    }
}
