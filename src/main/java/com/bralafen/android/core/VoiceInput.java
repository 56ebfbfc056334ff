package com.bralafen.android.core;

/** The streamed output of a live voice session, each tagged with a {@code generation}. */
public interface VoiceInput {
}
