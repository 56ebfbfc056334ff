package com.bralafen.android;

/**
 * A page of the vault's stack. Pages are told apart by their key, so opening the page already on
 * top does nothing.
 */
public interface VaultPage {
    String getKey();
}
