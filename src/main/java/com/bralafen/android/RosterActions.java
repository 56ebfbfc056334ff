/*
 * Collects the seven callbacks the roster screen fires into one immutable holder; each is set once
 * in the constructor and read back through a getter as a `SingleArgFunction`.
 */
package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.StateUpdater;
import unnamed.SwitchLambda3;

/**
 * Every roster action the screen can fire, bundled into one holder.
 */
final class RosterActions {
    private final SingleArgFunction toggleSection;
    private final ComputerSectionRows rename;
    private final AppActionDispatcher remove;
    private final SwitchLambda3 newSection;
    private final SwitchLambda3 edit;
    private final StateUpdater newSession;
    private final StateUpdater delete;

    public RosterActions(SingleArgFunction toggleSection, ComputerSectionRows rename, AppActionDispatcher remove,
            SwitchLambda3 newSection, SwitchLambda3 edit, StateUpdater newSession, StateUpdater delete) {
        // Only `toggleSection` is checked for null here; the other six are stored as passed, so a
        // null one shows up only when its getter's result is used.
        toggleSection.getClass();
        this.toggleSection = toggleSection;
        this.rename = rename;
        this.remove = remove;
        this.newSection = newSection;
        this.edit = edit;
        this.newSession = newSession;
        this.delete = delete;
    }

    /**
     * Each getter returns its field as a `SingleArgFunction`, which compiles because every stored
     * type, from `ComputerSectionRows` to `StateUpdater`, is assignable to it.
     */
    public final SingleArgFunction getDelete() {
        return this.delete;
    }

    public final SingleArgFunction getEdit() {
        return this.edit;
    }

    public final SingleArgFunction getNewSection() {
        return this.newSection;
    }

    public final SingleArgFunction getNewSession() {
        return this.newSession;
    }

    public final SingleArgFunction getRemove() {
        return this.remove;
    }

    public final SingleArgFunction getRename() {
        return this.rename;
    }

    public final SingleArgFunction getToggleSection() {
        return this.toggleSection;
    }
}
