package com.bralafen.android.core;


public interface VoiceEngine {
    void announce(String message);

    Object awaitEnd(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void end();

    void focus(boolean focused);

    kotlinx.coroutines.flow.StateFlow<VoiceState> getState();

    void interrupt();

    void mute(boolean muted);

    boolean speak(String text);

    /**
     * Optional hook: the default does nothing, so engines may leave it unimplemented.
     */
    default void progress(String message) {
    }
}
