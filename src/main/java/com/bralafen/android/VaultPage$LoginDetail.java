/*
 * Holds one login id for a details page on the vault's stack. The key, equality, hash and text
 * derive from it, and the page pops itself when no loaded login has that id.
 */
package com.bralafen.android;

/** A saved login's details. Equal by id. */
public final class VaultPage$LoginDetail implements VaultPage {
    private final String id;

    public VaultPage$LoginDetail(String id) {
        // A null id fails here with NullPointerException, not later in getKey or equals.
        id.getClass();
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String getKey() {
        return "login/" + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof VaultPage$LoginDetail && this.id.equals(((VaultPage$LoginDetail) other).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginDetail(id=" + this.id + ")";
    }
}
