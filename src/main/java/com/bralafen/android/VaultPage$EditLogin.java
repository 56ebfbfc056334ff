/*
 * Holds one login id for a login edit page on the vault's stack. The key, equality, hash and text
 * all derive from it, and an empty id opens a form for a new login.
 */
package com.bralafen.android;

/** A saved login's edit form. Equal by id. */
public final class VaultPage$EditLogin implements VaultPage {
    private final String id;

    public VaultPage$EditLogin(String id) {
        id.getClass();
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String getKey() {
        // For id "a1" the key is "login/edit/a1", beside "login/a1" for that login's details page.
        return "login/edit/" + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof VaultPage$EditLogin && this.id.equals(((VaultPage$EditLogin) other).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "EditLogin(id=" + this.id + ")";
    }
}
