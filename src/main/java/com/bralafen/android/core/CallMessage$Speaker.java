package com.bralafen.android.core;

/**
 * The four roles a CallMessage can be attributed to.
 */
public enum CallMessage$Speaker {
    User,
    Voice,
    VoiceToBot,
    Bot;

    CallMessage$Speaker() {}
}
