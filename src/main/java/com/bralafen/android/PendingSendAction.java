/*
 * Zero-argument action that submits one store action for a queued send: cancel, retry or discard,
 * picked by kind. Each action's key is a prefix plus the send's nonce. For nonce n the keys are
 * "cancel:n", "send:n" and "discard:n".
 */
package com.bralafen.android;

import com.bralafen.android.core.PendingSend;

import unnamed.BoxLayout;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class PendingSendAction implements ThunkAction {
    // 0 cancels, 1 retries, anything else discards the pending send.
    public final byte kind;
    public final AppStore store;
    public final PendingSend send;

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PendingSend pendingSend = this.send;
        AppStore appStore = this.store;
        switch (b) {
            case 0:
                // Every branch null-checks the send before reading its nonce.
                pendingSend.getClass();
                String cancelKey = BoxLayout.concat("cancel:", pendingSend.getNonce());
                appStore.action$app(c -> CancelQueuedKt.cancelQueued(appStore, pendingSend, c), cancelKey);
                return unit;
            case 1:
                pendingSend.getClass();
                // The retry key uses the "send:" prefix, not "retry:".
                String retryKey = BoxLayout.concat("send:", pendingSend.getNonce());
                appStore.action$app(c -> AppStoreChatKt.retry(appStore, pendingSend, c), retryKey);
                return unit;
            default:
                pendingSend.getClass();
                String discardKey = BoxLayout.concat("discard:", pendingSend.getNonce());
                // Unlike the other two branches, this lambda ignores its argument c, calls discard
                // directly and returns Unit.
                appStore.action$app(c -> {
                    AppStoreChatKt.discard(appStore, pendingSend);
                    return unit;
                }, discardKey);
                return unit;
        }
    }

    public PendingSendAction(AppStore appStore, PendingSend pendingSend, byte b) {
        this.kind = b;
        this.store = appStore;
        this.send = pendingSend;
    }
}
