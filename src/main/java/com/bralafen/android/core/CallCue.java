/*
 * Immutable value for one voice cue: a call identifier, the Kind of cue, its text and a sequence
 * number, with equals, hashCode and toString built from all four fields.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class CallCue {
    private final String call;
    private final Kind kind;
    private final String text;
    private final long seq;

    public CallCue(String call, Kind kind, String text, long seq) {
        this.call = call;
        this.kind = kind;
        this.text = text;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CallCue) {
                CallCue cue = (CallCue) o;
                // call and text are dereferenced here, so both must be non-null; two cues that
                // differ only in seq are unequal.
                if (call.equals(cue.call) && kind == cue.kind && text.equals(cue.text) && seq == cue.seq) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getCall() {
        return call;
    }

    public final Kind getKind() {
        return kind;
    }

    public final long getSeq() {
        return seq;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, folding text in through
        // FormatKt.hashWith and adding seq last, so equal cues hash equally.
        int callHash = call.hashCode() * 31;
        int kindHash = (kind.hashCode() + callHash) * 31;
        int textHash = FormatKt.hashWith(text, kindHash, 31);
        return Long.hashCode(seq) + textHash;
    }

    @Override
    public final String toString() {
        return "CallCue(call=" + call + ", kind=" + kind + ", text=" + text + ", seq=" + seq + ")";
    }

    /** What a cue asks of the voice engine: speak a reply, announce an event, or show streaming text. */
    public enum Kind {
        Speak,
        Announce,
        Streaming
    }
}
