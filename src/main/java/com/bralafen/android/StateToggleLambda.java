package com.bralafen.android;

import androidx.compose.runtime.MutableState;

import unnamed.Unit;
import unnamed.yk1;

/** Kind 0: flips a Boolean state (the dreams card's info toggle). */
final class StateToggleLambda implements yk1 {
    public final MutableState state;
    public final byte kind;

    public StateToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return Unit.INSTANCE;
    }
}
