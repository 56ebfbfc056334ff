/*
 * A stateless singleton Compaction variant that getLabel shows as "Near the limit". Any
 * Compaction$NearLimit object is equal to any other, and hashCode returns one fixed constant so
 * equal objects hash alike.
 */
package com.bralafen.android.core;

public final class Compaction$NearLimit implements Compaction {
    public final static Compaction$NearLimit INSTANCE = new Compaction$NearLimit();

    @Override
    public final String toString() {
        return "NearLimit";
    }

    @Override
    public final int hashCode() {
        return -1672963017;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Compaction$NearLimit)) {
            return false;
        }
        return true;
    }
}
