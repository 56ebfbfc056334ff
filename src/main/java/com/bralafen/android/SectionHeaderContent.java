/*
 * Draws, over a MutableState the caller holds, the row contents that kind selects. Kind 0 emits
 * one secondary button per CustomMode constant, labelled with the constant's name, and a click
 * stores that constant in the state; every other kind throws IllegalStateException. The buttons
 * only write the state, so whatever reads it shows the choice.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.ThunkAction;
import unnamed.UnitValue;

import com.bralafen.android.design.ControlsKt;

/**
 * Card row contents over a captured state; [kind] selects which. Kind 0: the custom connector
 * card's mode choice, one button per mode that makes it the mode (as CustomConnectorSheet lists
 * them).
 */
public final class SectionHeaderContent implements ComposableFunction2 {
    public final MutableState state;
    public final byte kind;

    public SectionHeaderContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // When the composer reports that this call need not run, the whole group is
                // skipped and no buttons are emitted.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                for (Object option : CustomMode.values()) {
                    // Each click lambda captures its own constant.
                    final Object mode = option;
                    ControlsKt.SecondaryButton(0, 6, (ThunkAction) () -> {
                        this.state.setValue(mode);
                        return UnitValue.INSTANCE;
                    }, composer, null, ((Enum) mode).name(), true);
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SectionHeaderContent kind " + this.kind);
        }
    }
}
