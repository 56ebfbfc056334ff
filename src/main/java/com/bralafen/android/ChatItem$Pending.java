/*
 * Chat row for a PendingSend, carrying its row id and a group-start flag; all three fields take
 * part in equality and hashing.
 */
package com.bralafen.android;

import com.bralafen.android.core.PendingSend;

import unnamed.Objects2;

public final class ChatItem$Pending implements ChatItem {
    private final boolean groupStart;
    private final String id;
    private final PendingSend send;

    public ChatItem$Pending(String str, PendingSend pendingSend, boolean z) {
        this.id = str;
        this.send = pendingSend;
        this.groupStart = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem$Pending)) {
            return false;
        }
        ChatItem$Pending pending = (ChatItem$Pending) obj;
        // send is dereferenced in equals and hashCode, so it must be non-null.
        if (!Objects2.areEqual(getId(), pending.getId()) || !this.send.equals(pending.send) || this.groupStart != pending.groupStart) {
            return false;
        }
        return true;
    }

    public final boolean getGroupStart() {
        return this.groupStart;
    }

    public String getId() {
        return this.id;
    }

    public final PendingSend getSend() {
        return this.send;
    }

    /**
     * Same scheme as a message row: an id hash of 1, a send hash of 2 and groupStart false give
     * (31 + 2) × 31 + 1237 = 2260.
     */
    public int hashCode() {
        int hashCode = this.send.hashCode();
        int hashCode2 = (hashCode + (getId().hashCode() * 31)) * 31;
        return hashCode2 + Boolean.hashCode(this.groupStart);
    }

    public String toString() {
        return "Pending(id=" + getId() + ", send=" + this.send + ", groupStart=" + this.groupStart + ")";
    }
}
