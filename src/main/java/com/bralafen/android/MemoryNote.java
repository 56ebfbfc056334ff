/*
 * An immutable value pairing a note name with a shared flag. Two notes are equal only when both
 * fields match, and hashCode mixes the same two fields, so equal notes always hash alike.
 */
package com.bralafen.android;

import unnamed.Objects2;

final class MemoryNote {
    private final String name;
    private final boolean shared;

    public MemoryNote(String name, boolean shared) {
        // A null name throws here, so name is never null and hashCode can call it directly.
        name.getClass();
        this.name = name;
        this.shared = shared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryNote)) {
            return false;
        }
        MemoryNote memoryNote = (MemoryNote) obj;
        if (!Objects2.areEqual(this.name, memoryNote.name)) {
            return false;
        }
        return this.shared == memoryNote.shared;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getShared() {
        return this.shared;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two notes with the same name
        // but different shared flags differ by 6 in hash.
        return (this.name.hashCode() * 31) + Boolean.hashCode(this.shared);
    }

    @Override
    public final String toString() {
        return "MemoryNote(name=" + this.name + ", shared=" + this.shared + ")";
    }
}
