package com.bralafen.android;

import com.bralafen.android.core.PendingSend;

import unnamed.BoxLayout;
import unnamed.ThunkAction;
import unnamed.Unit;

/**
 * Each action is registered under a key made of a prefix and the send's nonce, for example
 * "cancel:" plus the nonce. Retry uses the "send:" prefix, not "retry:".
 */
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
                // A null send throws here, before any action is built.
                pendingSend.getClass();
                AppStoreChatKt$cancelQueued$1 cancel = new AppStoreChatKt$cancelQueued$1(null, appStore, pendingSend);
                String cancelKey = BoxLayout.concat("cancel:", pendingSend.getNonce());
                appStore.action$app(cancel, cancelKey);
                return unit;
            case 1:
                pendingSend.getClass();
                AppStoreChatKt$retry$1 retry = new AppStoreChatKt$retry$1(null, appStore, pendingSend);
                String retryKey = BoxLayout.concat("send:", pendingSend.getNonce());
                appStore.action$app(retry, retryKey);
                return unit;
            // Every kind other than 0 and 1 discards.
            default:
                pendingSend.getClass();
                AppStoreChatKt$discard$1 discard = new AppStoreChatKt$discard$1(null, appStore, pendingSend);
                String discardKey = BoxLayout.concat("discard:", pendingSend.getNonce());
                appStore.action$app(discard, discardKey);
                return unit;
        }
    }

    public PendingSendAction(AppStore appStore, PendingSend pendingSend, byte b) {
        this.kind = b;
        this.store = appStore;
        this.send = pendingSend;
    }
}
