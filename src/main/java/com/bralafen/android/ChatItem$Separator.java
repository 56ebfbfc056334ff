/*
 * Chat row marking a point in time, held as the long at, under a row id.
 */
package com.bralafen.android;

public final class ChatItem$Separator implements ChatItem {
    private final long at;
    private final String id;

    public ChatItem$Separator(long j, String str) {
        this.id = str;
        this.at = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem$Separator)) {
            return false;
        }
        ChatItem$Separator separator = (ChatItem$Separator) obj;
        // Here the id is compared with equals directly, so it must be non-null.
        if (!getId().equals(separator.getId()) || this.at != separator.at) {
            return false;
        }
        return true;
    }

    public final long getAt() {
        return this.at;
    }

    public String getId() {
        return this.id;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of at together.
        return Long.hashCode(this.at) + (getId().hashCode() * 31);
    }

    public String toString() {
        return "Separator(id=" + getId() + ", at=" + this.at + ")";
    }
}
