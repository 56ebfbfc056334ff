/*
 * Row value wrapping the app state; equality and hash come from that state, so two Paired rows
 * match exactly when their states are equal.
 */
package com.bralafen.android;

import unnamed.Objects2;

public final class ComputerRow$Paired implements ComputerRow {
    private final AppState state;
    public ComputerRow$Paired(AppState state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputerRow$Paired)) {
            return false;
        }
        if (!Objects2.areEqual(this.state, ((ComputerRow$Paired) other).state)) {
            return false;
        }
        return true;
    }

    public final AppState getState() {
        return this.state;
    }

    @Override
    public final int hashCode() {
        // Delegates straight to the state, which must be non-null here.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Paired(state=" + this.state + ")";
    }
}
