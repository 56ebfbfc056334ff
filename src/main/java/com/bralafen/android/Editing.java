/*
 * Pairs a draft of any type with the id of the computer it belongs to, as a value whose equality
 * covers both fields.
 */
package com.bralafen.android;

import unnamed.Objects2;

/**
 * A draft tied to the computer it belongs to.
 */
final class Editing<T> {
    private final String computerId;
    private final T draft;

    public Editing(Object draft, String computerId) {
        this.computerId = computerId;
        this.draft = (T) draft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Editing)) return false;
        Editing<?> that = (Editing<?>) other;
        return computerId.equals(that.computerId) && Objects2.equal(draft, that.draft);
    }

    public final String getComputerId() {
        return computerId;
    }

    public final T getDraft() {
        return draft;
    }

    @Override
    public final int hashCode() {
        // A null draft adds 0. For example, a computerId hash of 5 with a null draft gives 5 * 31
        // + 0 = 155.
        int i = computerId.hashCode() * 31;
        T t = draft;
        return i + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "Editing(computerId=" + computerId + ", draft=" + draft + ")";
    }
}
