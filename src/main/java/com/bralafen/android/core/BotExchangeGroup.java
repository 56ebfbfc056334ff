/*
 * Wraps a list of exchanges shown as one conversation and derives display values from it. The id
 * and peer id come from the first message, the peer name from the first message that has one, and
 * the failure flag from any failed outcome. The title phrase depends on the message count and, for
 * a single message, on its direction.
 */
package com.bralafen.android.core;

import java.util.Iterator;
import java.util.List;

import unnamed.ListHelpers;
import unnamed.Objects2;

// A set of bot↔bot messages shown together as one conversation.
public final class BotExchangeGroup {
    private final List<BotExchange> exchanges;

    public BotExchangeGroup(List<BotExchange> exchanges) {
        this.exchanges = exchanges;
    }

    // Whether any message in the group failed.
    public final boolean getFailed() {
        // An empty group reports false; otherwise the scan stops at the first Failed outcome.
        if (!this.exchanges.isEmpty()) {
            Iterator<BotExchange> iterator = this.exchanges.iterator();

            while (iterator.hasNext()) {
                if (iterator.next().getOutcome() instanceof BotExchange$Outcome$Failed) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The group takes its id, like its peer id, from its first exchange, so list order decides
     * both.
     */
    public final String getId() {
        return ((BotExchange)ListHelpers.first(this.exchanges)).getId();
    }

    public final String getPeerId() {
        return ((BotExchange)ListHelpers.first(this.exchanges)).getPeerId();
    }

    // The first peer name any message in the group carries.
    public final String getPeerName() {
        // Later messages can supply the name when earlier ones lack it; the result is null only
        // when no message has one.
        Iterator<BotExchange> iterator = this.exchanges.iterator();
        while (iterator.hasNext()) {
            String peerName = iterator.next().getPeerName();
            if (peerName != null) {
                return peerName;
            }
        }
        return null;
    }

    public final String getTitle() {
        List it = this.exchanges;
        String verb;
        // Example: one outgoing message gives "Messaged", one incoming gives "Message from", three
        // give "3 messages with", and an empty list gives "0 messages with"; no peer name is
        // appended here.
        if (it.size() == 1) {
            verb = ((BotExchange)ListHelpers.first(it)).isOutgoing() ? "Messaged" : "Message from";
        } else {
            verb = it.size() + " messages with";
        }

        return verb;
    }

    public String toString() {
        return "BotExchangeGroup(exchanges=" + this.exchanges + ")";
    }

    public int hashCode() {
        return this.exchanges.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BotExchangeGroup)) {
            return false;
        } else {
            BotExchangeGroup group = (BotExchangeGroup)other;
            return Objects2.areEqual(this.exchanges, group.exchanges);
        }
    }
}
