package com.bralafen.android.core;

import unnamed.VoiceState;
import unnamed.ContinuationLambda;

public interface VoiceEngine {
    void announce(String message);

    Object awaitEnd(ContinuationLambda continuation);

    void end();

    void focus(boolean focused);

    VoiceState getState();

    void interrupt();

    void mute(boolean muted);

    boolean speak(String text);

    /**
     * Optional hook: the default does nothing, so engines may leave it unimplemented.
     */
    default void progress(String message) {
    }
}
