package com.bralafen.android;

import unnamed.ActionDispatcher2;
import unnamed.ValueSource;

/**
 * Counts taps while locked; the tenth one persists the unlock.
 */
public final class DeveloperUnlock {

    /**
     * Taps counted while locked.
     */
    private int taps;
    /**
     * Tells whether the developer screens are already unlocked.
     */
    private final ValueSource unlocked;
    /**
     * Stores the unlock; the one call [tap] makes.
     */
    private final ActionDispatcher2 persist;

    public DeveloperUnlock(ValueSource unlocked, ActionDispatcher2 persist) {
        this.unlocked = unlocked;
        this.persist = persist;
    }

    public final void tap() {
        // Once unlocked, taps are neither counted nor persisted.
        if ((Boolean) unlocked.invoke()) {
            return;
        }

        taps += 1;

        // Equality rather than >=, so persist runs only on the tenth tap, even if unlocked still
        // reads false afterwards.
        if (taps == 10) {
            persist.invoke();
        }
    }
}
