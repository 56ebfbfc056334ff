/*
 * Lists two voice note failures, Load and Playback, each holding the lowercase string that getWire
 * returns.
 */
package com.bralafen.android;

public enum VoiceNoteFailure implements CatalogValue {
    Load("load"),
    Playback("playback");
    private final String wire;
    VoiceNoteFailure(String wire) {
        this.wire = wire;
    }
    @Override public final String getWire() {
        return wire;
    }
}
