package com.bralafen.android.core;

import java.io.IOException;

/** Thrown when a voice session is unavailable, carrying the failure kind. */
public final class VoiceUnavailable extends IOException {

    private final VoiceFailureKind kind;

    /**
     * Carries no cause; the other constructor keeps an underlying exception with the same kind.
     */
    public VoiceUnavailable(String message, VoiceFailureKind kind) {
        super(message, null);
        this.kind = kind;
    }

    public final VoiceFailureKind getKind() {
        return this.kind;
    }

    public VoiceUnavailable(String str, VoiceFailureKind kind, Throwable cause) {
        super(str, cause);
        this.kind = kind;
    }
}
