package com.bralafen.android;

/**
 * A destination inside the account sheet, identified by a string key.
 */
public interface AccountScreen {
    /**
     * Singleton screens return a fixed key, while Team builds its key from the membership id.
     */
    String getKey();
}
