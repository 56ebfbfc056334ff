/*
 * Serves three roles chosen by kind: opening a rename prompt for a section, applying the entered
 * name, and appending the custom-mode rows to a CardRows. The four Object fields hold different
 * types for each kind and invoke casts them back, so each instance must be built with values
 * matching its kind or the casts throw ClassCastException. A kind-0 call stores a Naming whose
 * callback is a new kind-1 instance, which links the two steps.
 */
package com.bralafen.android;

import com.bralafen.android.design.CardRows;

import unnamed.ComposableLambda;
import unnamed.FieldContent;
import unnamed.ItemContentAction;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.Unit;

// Section rename callbacks and the custom mode rows.
public final class ComputerSectionRows implements SingleArgFunction {
    // 0 = open the rename prompt, 1 = apply the new name, otherwise build the
    // custom mode rows.
    public final byte kind;
    public final Object stateHolder;
    public final Object actionCallback;
    public final Object roster;
    public final Object store;

    /**
     * Builds the kind-2 instance. customMode, configText, sessions and the remove prompt state go
     * into stateHolder, actionCallback, roster and store, and invoke casts them back in that
     * order.
     */
    public ComputerSectionRows(
        final MutableState customMode,
        final MutableState configText,
        final MutableState sessions,
        final MutableState removePromptState
    ) {
        this.kind = 2;
        this.stateHolder = customMode;
        this.actionCallback = configText;
        this.roster = sessions;
        this.store = removePromptState;
    }

    @Override
    public final Object invoke(final Object candidate) {
        final byte kind = this.kind;
        final Unit unit = Unit.a;
        final Object store = this.store;
        final Object roster = this.roster;
        final Object actionCallback = this.actionCallback;
        final Object stateHolder = this.stateHolder;
        switch (kind) {
            case 0: {
                final ItemContentAction setConfigText = (ItemContentAction) actionCallback;
                final ComputerRoster it = (ComputerRoster) roster;
                final AppStore appStore = (AppStore) store;
                final MutableState namingState = (MutableState) stateHolder;
                final String value = (String) candidate;
                // The Naming's callback is a kind-1 instance holding the original value in
                // stateHolder, so when it runs it has both the old name and the candidate.
                namingState.setValue(new Naming("Rename section", value, null, new ComputerSectionRows(setConfigText, it, appStore, value, (byte) 1)));
                return unit;
            }
            case 1: {
                final ItemContentAction actionCallback2 = (ItemContentAction) actionCallback;
                final ComputerRoster it = (ComputerRoster) roster;
                final AppStore appStore = (AppStore) store;
                final String it2 = (String) stateHolder;
                final String trimmed = (String) candidate;
                // Calls the callback with roster, store, the original name and the new name, in
                // that order; the candidate is passed on unchanged here.
                actionCallback2.invoke(it, appStore, it2, trimmed);
                return unit;
            }
            default: {
                final MutableState customMode = (MutableState) stateHolder;
                final MutableState configText = (MutableState) actionCallback;
                final MutableState sessions = (MutableState) roster;
                final MutableState removePromptState = (MutableState) store;
                final CardRows it = (CardRows) candidate;
                it.row(new ComposableLambda(1062098147, true, new SectionHeaderContent(customMode, (byte) 0)));
                final CustomMode mode = (CustomMode) customMode.getValue();
                // The mode is read once per invoke. CustomMode.Config yields one config field row;
                // any other value, null included, yields the sessions field and the edit-target
                // row.
                if (mode == CustomMode.Config) {
                    it.row(new ComposableLambda(1405507774, true, new FieldContent(configText, (byte) 9)));
                } else {
                    it.row(new ComposableLambda(675499399, true, new FieldContent(sessions, (byte) 10)));
                    it.row(new ComposableLambda(-2126148034, true, new EditTargetLambda(removePromptState, customMode, (byte) 0)));
                }
                return unit;
            }
        }
    }

    /**
     * In the shown code, case 0 uses this constructor with kind 1, and stateHolder is then a
     * String, not a MutableState.
     */
    public ComputerSectionRows(final ItemContentAction setConfigText, final ComputerRoster roster, final AppStore storeRef, final Object stateHolder, final byte kind) {
        this.kind = kind;
        this.actionCallback = setConfigText;
        this.roster = roster;
        this.store = storeRef;
        this.stateHolder = stateHolder;
    }
}
