/*
 * Saves the draft held in a Compose MutableState by queuing a save action on AppStore under the
 * "editor" key, passing the stored ThunkAction into that action.
 */
package com.bralafen.android;

import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.GroupDraft;

import unnamed.Callback;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class BotDraftSaver implements ThunkAction {
    // Selects whether a group draft or a bot draft is saved.
    public final byte variant;
    public final AppStore store;
    public final MutableState draftState;
    public final ThunkAction onDone;

    public BotDraftSaver(AppStore appStore, MutableState mutableState2, ThunkAction thunkAction, byte b) {
        this.variant = b;
        this.store = appStore;
        this.draftState = mutableState2;
        this.onDone = thunkAction;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.a;
        ThunkAction thunkAction = this.onDone;
        MutableState mutableState2 = this.draftState;
        AppStore appStore = this.store;
        switch (b) {
            case 0:
                // The draft is read from the state when invoke runs, not when the saver is built,
                // so later edits are included. Variant 0 casts it to GroupDraft and any other
                // variant to BotDraft; a mismatch throws ClassCastException. The two helpers take
                // store and draft in opposite orders.
                appStore.action$app(BotDraftSaves.saveGroupAction((GroupDraft) mutableState2.getValue(), appStore, thunkAction), "editor");
                return unit;
            default:
                appStore.action$app(BotDraftSaves.saveBotAction(appStore, (BotDraft) mutableState2.getValue(), thunkAction), "editor");
                return unit;
        }
    }
}
