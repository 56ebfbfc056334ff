/*
 * Immutable value naming the target of a new creation: a group flag and a computer id. Equality
 * and hashing both cover exactly these two fields.
 */
package com.bralafen.android;

public final class NewTarget {
    private final String computerId;
    private final boolean group;

    public NewTarget(boolean group, String computerId) {
        this.group = group;
        this.computerId = computerId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NewTarget)) {
            return false;
        }
        NewTarget newTarget = (NewTarget) object;
        if (this.group != newTarget.group) {
            return false;
        }
        // computerId is dereferenced here, so equals expects it to be non-null.
        return this.computerId.equals(newTarget.computerId);
    }

    public final String getComputerId() {
        return this.computerId;
    }

    public final boolean getGroup() {
        return this.group;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals checks, so equal targets always hash alike.
        return this.computerId.hashCode() + Boolean.hashCode(this.group) * 31;
    }

    @Override
    public final String toString() {
        return "NewTarget(group=" + this.group + ", computerId=" + this.computerId + ")";
    }
}
