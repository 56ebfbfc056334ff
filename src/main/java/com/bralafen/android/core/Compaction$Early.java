/*
 * A stateless singleton variant of Compaction. Equality is by type alone, so any Compaction$Early
 * equals INSTANCE, and every instance hashes to one fixed constant, which keeps equal objects
 * hashing alike.
 */
package com.bralafen.android.core;

public final class Compaction$Early implements Compaction {
    public final static Compaction$Early INSTANCE = new Compaction$Early();

    @Override
    public final String toString() {
        return "Early";
    }

    @Override
    public final int hashCode() {
        return -252147417;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Compaction$Early)) {
            return false;
        }
        return true;
    }
}
