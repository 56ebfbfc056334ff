package com.bralafen.android.core;

/** The live voice session's lifecycle phase. */
public enum VoicePhase {
    /**
     * Only Starting and Reconnecting count as connecting; the other five do not.
     */
    Starting,
    Listening,
    Speaking,
    Reconnecting,
    Interrupted,
    Failed,
    Ended;

    /** Whether a connect attempt is in flight: the first start or a reconnect. */
    public final boolean getConnecting() {
        return this == Starting || this == Reconnecting;
    }
}
