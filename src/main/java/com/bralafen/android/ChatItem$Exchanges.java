/*
 * Chat row holding a BotExchangeGroup under a row id; two rows are equal when both id and group
 * match.
 */
package com.bralafen.android;

import com.bralafen.android.core.BotExchangeGroup;

import unnamed.Objects2;

public final class ChatItem$Exchanges implements ChatItem {
    private final BotExchangeGroup group;
    private final String id;

    public ChatItem$Exchanges(String str, BotExchangeGroup botExchangeGroup) {
        this.id = str;
        this.group = botExchangeGroup;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem$Exchanges)) {
            return false;
        }
        ChatItem$Exchanges exchanges = (ChatItem$Exchanges) obj;
        // id is compared through Objects2.areEqual, but group's own equals is called, so group
        // must be non-null.
        if (!Objects2.areEqual(getId(), exchanges.getId()) || !this.group.equals(exchanges.group)) {
            return false;
        }
        return true;
    }

    public final BotExchangeGroup getGroup() {
        return this.group;
    }

    public String getId() {
        return this.id;
    }

    /**
     * For example, an id hash of 2 and a group hash of 5 give 2 × 31 + 5 = 67.
     */
    public int hashCode() {
        return this.group.hashCode() + (getId().hashCode() * 31);
    }

    public String toString() {
        return "Exchanges(id=" + getId() + ", group=" + this.group + ")";
    }
}
