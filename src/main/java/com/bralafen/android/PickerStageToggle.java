/*
 * Click handler that clears the search query and moves the picker to a new stage. The new stage is
 * decided from the stage captured at construction, not from stageState's current value. Kind 0
 * toggles between Closed and Models; any other kind turns Models into Settings and every other
 * stage into Models.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class PickerStageToggle implements ThunkAction {
    public final byte kind;
    public final PickerStage stage;
    public final MutableState queryState;
    public final MutableState stageState;

    public PickerStageToggle(PickerStage stage, MutableState queryState, MutableState stageState, byte kind) {
        this.kind = kind;
        this.stage = stage;
        this.queryState = queryState;
        this.stageState = stageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState pickerStage = this.stageState;
                MutableState query = this.queryState;
                PickerStage value = this.stage;
                PickerStage newValue = PickerStage.Models;
                // Any stage other than Closed closes the picker, e.g. a captured Settings stage
                // gives Closed.
                if (value != PickerStage.Closed) {
                    newValue = PickerStage.Closed;
                }
                // In both branches the query is cleared before the new stage is set.
                query.setValue("");
                pickerStage.setValue(newValue);
                return Unit.INSTANCE;
            }
            default: {
                MutableState pickerStage = this.stageState;
                MutableState query = this.queryState;
                PickerStage value = this.stage;
                PickerStage newValue = PickerStage.Models;
                // For example, a captured Closed stage gives Models, and a captured Models stage
                // gives Settings.
                if (value == newValue) {
                    newValue = PickerStage.Settings;
                }
                query.setValue("");
                pickerStage.setValue(newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
