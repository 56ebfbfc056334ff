package com.bralafen.android;

/**
 * What the composer's trailing button does (written from its callers: TrailingIconRenderer draws
 * stop.fill, waveform and arrow.up by ordinal; MessageComposerKt.handleTrailingAction acts on it):
 * stop the bot's work, call the bot, send the draft.
 */
public enum Trailing {
    Stop,
    Call,
    Send
}
