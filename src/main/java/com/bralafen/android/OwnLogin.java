package com.bralafen.android;

import unnamed.ThunkAction;

/**
 * The computer's own login: its status, whether it is being checked, and the action that checks it.
 */
public final class OwnLogin {

    private final String status;
    private final boolean checking;
    private final ThunkAction check;

    /**
     * Immutable: showing another status or checking flag needs a new OwnLogin. The constructor
     * does not run check.
     */
    public OwnLogin(String status, boolean checking, ThunkAction check) {
        this.status = status;
        this.checking = checking;
        this.check = check;
    }

    public final ThunkAction getCheck() { return check; }

    public final boolean getChecking() { return checking; }

    public final String getStatus() { return status; }
}
