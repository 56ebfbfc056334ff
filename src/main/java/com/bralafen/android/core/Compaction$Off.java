/*
 * A stateless singleton Compaction variant, and the value CompactionSerializer falls back to for
 * non-primitive or unrecognised input. Equality is by type alone, with a fixed hash constant.
 */
package com.bralafen.android.core;

public final class Compaction$Off implements Compaction {
    public final static Compaction$Off INSTANCE = new Compaction$Off();

    @Override
    public final String toString() {
        return "Off";
    }

    @Override
    public final int hashCode() {
        return 607567923;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Compaction$Off)) {
            return false;
        }
        return true;
    }
}
