/*
 * Holds one failure event of a voice session as an immutable value: the generation it belongs to,
 * a message and a failure kind. Equality, hashing and the text form all use these three fields, so
 * two failures match only when all three agree.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

/** A classified failure for a generation. */
public final class VoiceInput$Failed implements VoiceInput {
    private final long generation;
    private final String message;
    private final VoiceFailureKind kind;

    public VoiceInput$Failed(long generation, String message, VoiceFailureKind kind) {
        this.generation = generation;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceInput$Failed)) {
            return false;
        }
        VoiceInput$Failed failed = (VoiceInput$Failed) other;
        // The message is compared with String.equals and the kind by reference.
        return generation == failed.generation && message.equals(failed.message) && kind == failed.kind;
    }

    public final long getGeneration() {
        return generation;
    }

    public final VoiceFailureKind getKind() {
        return kind;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public final int hashCode() {
        // The hash is the generation's hash times 31, passed with the message to
        // FormatKt.mixString, plus the kind's hash.
        int result = Long.hashCode(generation) * 31;
        result = FormatKt.mixString(message, result, 31);
        return kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Failed(generation=" + generation + ", message=" + message + ", kind=" + kind + ")";
    }
}
