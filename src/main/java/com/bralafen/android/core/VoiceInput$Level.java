/*
 * Carries one microphone level reading, tagged with its generation, as an immutable value that is
 * compared and hashed on both fields.
 */
package com.bralafen.android.core;

/** A live microphone input level. */
public final class VoiceInput$Level implements VoiceInput {
    private final long generation;
    private final float value;

    public VoiceInput$Level(long generation, float value) {
        this.generation = generation;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceInput$Level)) {
            return false;
        }
        VoiceInput$Level level = (VoiceInput$Level) other;
        if (generation != level.generation) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal levels hash alike.
        return Float.compare(value, level.value) == 0;
    }

    public final long getGeneration() {
        return generation;
    }

    public final float getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(generation) * 31;
        // Example: generation 2 gives Long.hashCode(2) = 2, times 31 is 62, plus
        // Float.hashCode(value).
        return Float.hashCode(value) + result;
    }

    @Override
    public final String toString() {
        return "Level(generation=" + generation + ", value=" + value + ")";
    }
}
