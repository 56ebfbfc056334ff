/*
 * Lists five voice failure categories, each bound to a fixed lowercase string that getWire returns
 * unchanged.
 */
package com.bralafen.android.core;

public enum VoiceFailureKind {
    Microphone("microphone"),
    Connection("connection"),
    Provider("provider"),
    Recognition("recognition"),
    Synthesis("synthesis");
    
    /**
     * Set once per constant. It is separate from name(), which returns the capitalised constant
     * name.
     */
    private final String wire;

    private VoiceFailureKind(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
