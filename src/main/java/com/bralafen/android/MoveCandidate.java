/*
 * A value pairing an AppStore with a name. Equality compares the store by reference and the name
 * by value, and hashCode combines store.hashCode() with the name's hash.
 */
package com.bralafen.android;

import unnamed.Objects2;

final class MoveCandidate {
    private final AppStore store;
    private final String name;

    public MoveCandidate(AppStore appStore, String str) {
        // Only the name is null-checked; the store is kept as given.
        str.getClass();
        this.store = appStore;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoveCandidate) {
                MoveCandidate moveCandidate = (MoveCandidate) obj;
                // The stores are compared with !=, so two candidates match only when they hold the
                // very same store object.
                if (this.store != moveCandidate.store) {
                    return false;
                }
                if (Objects2.areEqual(this.name, moveCandidate.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final AppStore getStore() {
        return this.store;
    }

    @Override
    public final int hashCode() {
        return (this.store.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveCandidate(store=" + this.store + ", name=" + this.name + ")";
    }
}
