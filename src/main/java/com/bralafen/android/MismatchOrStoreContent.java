/*
 * Serves three composable three-argument callbacks selected by kind. Kinds 0 and 1 come from the
 * first constructor and forward a Map, AccountStore, AccountContext and Editing target: kind 0 to
 * BralafenAppKt.showBotDetails without the changed bits, kind 1 to botDetailsScreen with them.
 * Kind 2 comes only from the second constructor and acts as a lazy-list item. It looks up the
 * AppStore for the current computer and shows UsageTextKt.UpdateNeededCard for the
 * VersionMismatch. Its kept callback is a reference object naming ReviewPromptKt.requestHostUpdate
 * on that store.
 */
package com.bralafen.android;

import com.bralafen.android.core.VersionMismatch;

import java.util.Map;

import unnamed.pi0;
import unnamed.pl1;
import unnamed.qm1;
import unnamed.v12;
import unnamed.vn2;
import unnamed.yk1;
import unnamed.zl4;

public final class MismatchOrStoreContent implements pl1 {
    public final byte kind;
    public final AccountStore store;
    public final Object data;
    public final Object extra;

    /**
     * Callers must pass kind 0 or 1 here. Any other byte, 2 included, sends invoke to the default
     * branch, which casts the Map to AppState and throws.
     */
    public MismatchOrStoreContent(Map map, AccountStore accountStore, AccountContext accountContext, byte kind) {
        this.kind = kind;
        this.data = map;
        this.store = accountStore;
        this.extra = accountContext;
    }

    public MismatchOrStoreContent(AccountStore accountStore, AppState appState, VersionMismatch versionMismatch) {
        this.kind = (byte) 2;
        this.store = accountStore;
        this.data = appState;
        this.extra = versionMismatch;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) this.data;
                AccountContext accountContext = (AccountContext) this.extra;
                Editing target = (Editing) arg;
                qm1 composer = (qm1) composerArg;
                BralafenAppKt.showBotDetails(map, this.store, accountContext, target, composer);
                return zl4.a;
            }
            case 1: {
                Map map = (Map) this.data;
                AccountContext accountContext = (AccountContext) this.extra;
                Editing target = (Editing) arg;
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) changedArg;
                BralafenAppKt.botDetailsScreen(map, this.store, accountContext, target, composer, changed);
                return zl4.a;
            }
            default: {
                AppState appState = (AppState) this.data;
                VersionMismatch versionMismatch = (VersionMismatch) this.extra;
                androidx.compose.foundation.lazy.LazyItemScope listItemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg;
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) changedArg;
                // The mask here is 17 rather than 3, so the second argument is false only when
                // bits 0 and 4 combine to 16. For example, changed 16 gives false and changed 17
                // gives true.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    // store may return null for the computer id. In that case the branch opens a
                    // group with key 980841505, closes it at once and shows no card.
                    AppStore store = this.store.store(appState.getComputer().getId());
                    if (store != null) {
                        composer.d0(980841506);
                        // Uses j rather than h to test the store. The reference is rebuilt when j
                        // reports a change or when R returns pi0.a.
                        boolean storeChanged = composer.j(store);
                        Object onUpdate = composer.R();
                        if (storeChanged || onUpdate == pi0.a) {
                            onUpdate = new BotListViewKt$BotListView$6$2$1$1$1$1$1$1$1(0, store, ReviewPromptKt.class, "requestHostUpdate", "requestHostUpdate(Lcom/bralafen/android/AppStore;)Z", 9);
                            composer.n0(onUpdate);
                        }
                        UsageTextKt.UpdateNeededCard(appState, versionMismatch, (yk1) onUpdate, v12.N(vn2.U, 0.0F, 8.0F, 1), composer, 3080);
                        composer.r(false);
                    } else {
                        composer.d0(980841505);
                        composer.r(false);
                    }
                } else {
                    composer.X();
                }
                return zl4.a;
            }
        }
    }
}
