/*
 * One-argument callback that turns a string chosen by the user into a store action for one entry.
 * Kind 0 answers a permission request through respond, and other kinds record a decision through
 * decide. Each action is submitted with a key made of a prefix plus the entry id, such as
 * "permission:" followed by the id.
 */
package com.bralafen.android;

import com.bralafen.android.core.Entry;

import unnamed.BoxLayout;
import unnamed.SingleArgFunction;
import unnamed.Unit;

public final class EntryResponseAction implements SingleArgFunction {
    // 0 answers a permission request, anything else a decision.
    public final byte kind;
    public final Entry entry;
    public final AppStore store;

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        String decision;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Entry entry = this.entry;
        // A null entry throws here, before either branch runs.
        entry.getClass();
        AppStore appStore = this.store;
        switch (b) {
            case 0:
                decision = (String) obj;
                String option = decision;
                String permissionKey = BoxLayout.concat("permission:", entry.getId());
                // The lambda forwards its argument c to respond as the last parameter, along with
                // the captured store, entry and option.
                appStore.action$app(c -> AppStoreChatKt.respond(appStore, entry, option, c), permissionKey);
                return unit;
            default:
                decision = (String) obj;
                decision.getClass();
                String choice = decision;
                // The prefix differs from the permission branch, so the two keys for the same
                // entry id never collide.
                String decisionKey = BoxLayout.concat("decision:", entry.getId());
                appStore.action$app(c -> DecideKt.decide(appStore, entry, choice, c), decisionKey);
                return unit;
        }
    }

    public EntryResponseAction(AppStore appStore, Entry entry, byte b) {
        this.kind = b;
        this.store = appStore;
        this.entry = entry;
    }
}
