/*
 * Composable body for one approval row. When the composer says to render, it remembers a function
 * reference bound to the store's agentModels lookup and passes it to PricesKt.ApprovalRow,
 * together with the app state, draft, change callback and row index. Otherwise it jumps to the end
 * of the group and keeps the previous output.
 */
package com.bralafen.android;

import com.bralafen.android.core.BotDraft;

import unnamed.ComposableFunction2;
import unnamed.SingleArgFunction;
import unnamed.SlotDefaults;
import unnamed.UiComposer;
import unnamed.UnitValue;

public final class ApprovalRowLambda implements ComposableFunction2 {
    public final AppState appState;
    public final AppStore store;
    public final BotDraft draft;
    public final SingleArgFunction onChange;
    public final int rowIndex;

    public ApprovalRowLambda(AppState appState, AppStore store,
            BotDraft draft, SingleArgFunction onChange, int rowIndex) {

        this.appState = appState;
        this.store = store;
        this.draft = draft;
        this.onChange = onChange;
        this.rowIndex = rowIndex;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        UiComposer composer = (UiComposer) rawComposer;
        int flags = (Integer) changed;
        // The body runs only when shouldSkip returns true. It receives bit 0 of flags and whether
        // the low two bits differ from 2; for flags of 2 the second argument is false.
        if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
            AppStore store = this.store;
            boolean z = composer.changed(store);
            Object remembered = composer.rememberedValue();
            // The reference is rebuilt when the store instance changes or the slot still holds the
            // EMPTY sentinel on first composition. The row therefore never looks up models through
            // a store it no longer receives.
            if (z || remembered == SlotDefaults.EMPTY) {
                PlaceAgentModelsFunction o = new PlaceAgentModelsFunction(2, store,
                        AppStoreBotsKt.class, "agentModels",
                        "agentModels(Lcom/bralafen/android/AppStore;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
                composer.updateRememberedValue(o);
                remembered = o;
            }
            ComposableFunction2 base = (ComposableFunction2) remembered;
            PricesKt.ApprovalRow(appState, base, draft, onChange, rowIndex, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.VALUE;
    }
}
