package com.bralafen.android.core;

import java.io.IOException;

/**
 * Signals that a voice the bot needs isn't installed on this device.
 */
public final class MissingVoice extends IOException {
    /**
     * Being an IOException, this is checked and is caught by catch blocks for IOException.
     */
    public MissingVoice(String message) {
        super(message);
    }
}
