/*
 * Zero-argument action that writes a fixed value into one shared MutableState. Kind 0 stores
 * MemoryInfo.Dreams and any other kind stores Surface.LiveUpdate.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class ModeSetter implements ThunkAction {
    // Selects which value invoke() stores.
    public final byte kind;
    /**
     * Shared with the creator, so every invoke overwrites whatever value it held.
     */
    public final MutableState state;

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                mutableState.setValue(MemoryInfo.Dreams);
                return unit;
            default:
                mutableState.setValue(Surface.LiveUpdate);
                return unit;
        }
    }

    public ModeSetter(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }
}
