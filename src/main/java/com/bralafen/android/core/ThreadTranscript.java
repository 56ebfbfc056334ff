/*
 * Pairs an optional told entry with a list of further entries and gives value equality over both.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.Objects2;

public final class ThreadTranscript {
    /**
     * May be null; equals, hashCode and toString all allow a null told.
     */
    private final Entry told;

    /**
     * Must be non-null, because equals, hashCode and toString call it directly; getRest exposes
     * the raw List as List<Entry>.
     */
    private final List rest;

    public ThreadTranscript(Entry told, List rest) {
        this.told = told;
        this.rest = rest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ThreadTranscript) && Objects2.areEqual(this.told, ((ThreadTranscript) obj).told) && this.rest.equals(((ThreadTranscript) obj).rest);
    }

    public final List<Entry> getRest() {
        return this.rest;
    }

    public final Entry getTold() {
        return this.told;
    }

    @Override
    public final int hashCode() {
        Entry told = this.told;
        // told's hash, or 0 when it is null, times 31, plus the list's hash.
        return this.rest.hashCode() + ((told == null ? 0 : told.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ThreadTranscript(told=" + this.told + ", rest=" + this.rest + ")";
    }
}
