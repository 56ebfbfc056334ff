/*
 * Carries one transcript fragment of a live utterance as an immutable value: its generation, its
 * text and whether the fragment is final. Equality and hashing cover all three, so a partial
 * fragment and a final fragment with the same text and generation are distinct values.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Intrinsics;

/** A provider transcript fragment for one live utterance. */
public final class VoiceInput$Text implements VoiceInput {
    private final long generation;
    private final String value;
    /**
     * True for a final fragment and false for a partial one; it is exposed through getFinal.
     */
    private final boolean isFinal;

    public VoiceInput$Text(long generation, String value, boolean isFinal) {
        this.generation = generation;
        this.value = value;
        this.isFinal = isFinal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceInput$Text)) {
            return false;
        }
        VoiceInput$Text text = (VoiceInput$Text) other;
        if (generation != text.generation) {
            return false;
        }
        // Intrinsics.areEqual compares the text null-safely, unlike the plain String.equals used
        // for the failure message.
        if (!Intrinsics.areEqual(value, text.value)) {
            return false;
        }
        return isFinal == text.isFinal;
    }

    public final boolean getFinal() {
        return isFinal;
    }

    public final long getGeneration() {
        return generation;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(generation) * 31;
        result = FormatKt.mixString(value, result, 31);
        return Boolean.hashCode(isFinal) + result;
    }

    @Override
    public final String toString() {
        return "Text(generation=" + generation + ", value=" + value + ", final=" + isFinal + ")";
    }
}
