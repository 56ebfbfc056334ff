package com.bralafen.android;

/**
 * The mutually-exclusive top-level places the app can be.
 */
enum Root {
    /**
     * Reordering the constants changes their ordinal values and anything relying on them.
     */
    Loading, AwaitingAccount, Welcome, CloudStart, Choose, CloudSetupFailed, Pairing, Home
}
