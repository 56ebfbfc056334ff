package com.bralafen.android.core;

/**
 * Immutable pairing of a speaker role with the text they said, compared, hashed and printed by
 * both fields.
 */
public final class CallMessage {
    private final CallMessage$Speaker speaker;
    private final String text;

    public CallMessage(CallMessage$Speaker speaker, String text) {
        this.speaker = speaker;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CallMessage) {
                CallMessage message = (CallMessage) o;
                // The speaker is compared by identity; text must be non-null because it is
                // dereferenced.
                if (speaker == message.speaker && text.equals(message.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final CallMessage$Speaker getSpeaker() {
        return speaker;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        // The hash is the speaker hash times 31 plus the text hash, covering the same fields that
        // equals compares.
        int speakerHash = speaker.hashCode() * 31;
        return text.hashCode() + speakerHash;
    }

    @Override
    public final String toString() {
        return "CallMessage(speaker=" + speaker + ", text=" + text + ")";
    }
}
