/*
 * Holds one contact id for a contact edit page on the vault's stack. The key, equality, hash and
 * text all derive from it, and an empty id opens a form for a new contact.
 */
package com.bralafen.android;

/** A saved contact's edit form. Equal by id. */
public final class VaultPage$EditContact implements VaultPage {
    private final String id;

    public VaultPage$EditContact(String id) {
        // A null id throws NullPointerException here, so the later methods never see null.
        id.getClass();
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String getKey() {
        return "contact/edit/" + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof VaultPage$EditContact && this.id.equals(((VaultPage$EditContact) other).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "EditContact(id=" + this.id + ")";
    }
}
