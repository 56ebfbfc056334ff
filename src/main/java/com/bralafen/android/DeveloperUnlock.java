package com.bralafen.android;

import unnamed.ThunkAction;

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
    private final ThunkAction unlocked;
    /**
     * Stores the unlock; the one call [tap] makes.
     */
    private final ThunkAction persist;

    public DeveloperUnlock(ThunkAction unlocked, ThunkAction persist) {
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
