/*
 * Immutable holder pairing a chat Bot with a list of member Bots and an optional speaker Bot, with
 * value equality over all three. chat and members must be non-null because equals and hashCode
 * call methods on them, while speaker may be null.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.Objects2;

public final class AlertConversation {
    private final Bot chat;
    private final ArrayList members;
    private final Bot speaker;

    public final Bot getChat() {
        return this.chat;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so a change made through either
     * reference shows in both.
     */
    public final List<Bot> getMembers() {
        return this.members;
    }

    public final Bot getSpeaker() {
        return this.speaker;
    }

    public AlertConversation(Bot chat, ArrayList members, Bot speaker) {
        this.chat = chat;
        this.members = members;
        this.speaker = speaker;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlertConversation) {
                AlertConversation conversation = (AlertConversation) other;
                // chat and members are compared first; speaker is checked only when both match.
                if (this.chat.equals(conversation.chat) && this.members.equals(conversation.members)) {
                    if (Objects2.equal(this.speaker, conversation.speaker)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains chat, then members, then speaker with factor 31, and a null speaker adds 0.
        int result = (this.chat.hashCode() * 31 + this.members.hashCode()) * 31;
        Bot speaker = this.speaker;
        int speakerHash;
        if (speaker == null) {
            speakerHash = 0;
        } else {
            speakerHash = speaker.hashCode();
        }
        return result + speakerHash;
    }

    @Override
    public final String toString() {
        return "AlertConversation(chat=" + this.chat + ", members=" + this.members + ", speaker=" + this.speaker + ")";
    }
}
