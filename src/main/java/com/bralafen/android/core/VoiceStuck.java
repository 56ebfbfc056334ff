package com.bralafen.android.core;

/** Where a voice session got stuck. */
public enum VoiceStuck {
    /**
     * Each constant carries a lowercase wire string, independent of the constant's name.
     */
    None("none"),
    Connecting("connecting"),
    Reconnecting("reconnecting"),
    Speaking("speaking");

    /** The stable machine-readable value. */
    private final String wire;

    private VoiceStuck(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
