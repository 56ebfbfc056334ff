/*
 * Chat row wrapping one Entry with its row id and a flag for whether the message starts a new
 * group; all three fields take part in equality and hashing.
 */
package com.bralafen.android;

import com.bralafen.android.core.Entry;

import unnamed.Objects2;

public final class ChatItem$Message implements ChatItem {
    private final Entry entry;
    private final String id;
    /**
     * groupStart is part of equality, so flipping it yields a different row even for the same
     * entry.
     */
    private final boolean groupStart;

    public ChatItem$Message(String str, Entry entry2, boolean z) {
        this.id = str;
        this.entry = entry2;
        this.groupStart = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem$Message)) {
            return false;
        }
        ChatItem$Message message = (ChatItem$Message) obj;
        if (!Objects2.areEqual(getId(), message.getId()) || !this.entry.equals(message.entry) || this.groupStart != message.groupStart) {
            return false;
        }
        return true;
    }

    public final Entry getEntry() {
        return this.entry;
    }

    public final boolean getGroupStart() {
        return this.groupStart;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Combines as ((idHash × 31) + entryHash) × 31 + Boolean.hashCode(groupStart), where
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public int hashCode() {
        int hashCode = this.entry.hashCode();
        int hashCode2 = (hashCode + (getId().hashCode() * 31)) * 31;
        return hashCode2 + Boolean.hashCode(this.groupStart);
    }

    public String toString() {
        return "Message(id=" + getId() + ", entry=" + this.entry + ", groupStart=" + this.groupStart + ")";
    }
}
