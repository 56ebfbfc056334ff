/*
 * Adapts the two-argument composable call shape to ComputersViewKt.ComputerSummaryFor. It passes
 * along the state, computer, running flag, label and actions captured at construction, together
 * with the composer and changed bits it receives. The casts at the start of invoke throw if the
 * arguments are not a qm1 and an Integer.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudComputer;

import unnamed.ol1;
import unnamed.qm1;
import unnamed.zl4;

public final class ComputersViewContent2 implements ol1 {
    public final AppState state;
    public final CloudComputer computer;
    public final boolean isRunning;
    public final String label;
    public final ComputerActions actions;

    public ComputersViewContent2(AppState appState, CloudComputer cloudComputer, boolean isRunning, String label, ComputerActions computerActions) {
        this.state = appState;
        this.computer = cloudComputer;
        this.isRunning = isRunning;
        this.label = label;
        this.actions = computerActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qm1 composer = (qm1) composerArg;
        int changed = (Integer) changedArg;
        ComputersViewKt.ComputerSummaryFor(this.state, this.computer, this.isRunning, this.label, this.actions, composer, changed);
        return zl4.a;
    }
}
