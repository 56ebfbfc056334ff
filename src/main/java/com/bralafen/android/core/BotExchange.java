/*
 * Immutable record of one message in a bot-to-bot chat: ids, ordering counters, creation time,
 * sender, receiver, body, optional reply, outcome and optional peer name. Direction is derived by
 * comparing the chat id with the sender, and the peer id follows from that direction, so the other
 * side of the conversation never has to be stored separately. Equality and hashing cover all
 * eleven fields, and seq gives the order used when exchanges are sorted.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

// One message on a bot ↔ bot exchange: who sent it, who it's for, the text, and how it was
// resolved.
public final class BotExchange {
    private final String id;
    private final String chatId;
    /**
     * seq is the key the ascending sort comparator reads; rev has no getter and only takes part in
     * equality, hashing and toString.
     */
    private final long seq;
    private final long rev;
    private final long createdAt;
    private final String source;
    private final String target;
    private final String text;
    /**
     * reply and peerName may be null: hashCode maps null to 0 and equals compares them null-aware.
     */
    private final String reply;
    private final BotExchange$Outcome outcome;
    private final String peerName;

    public BotExchange(
        String id,
        String chatId,
        long seq,
        long rev,
        long createdAt,
        String source,
        String target,
        String text,
        String reply,
        BotExchange$Outcome outcome,
        String peerName
    ) {
        this.id = id;
        this.chatId = chatId;
        this.seq = seq;
        this.rev = rev;
        this.createdAt = createdAt;
        this.source = source;
        this.target = target;
        this.text = text;
        this.reply = reply;
        this.outcome = outcome;
        this.peerName = peerName;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final BotExchange$Outcome getOutcome() {
        return this.outcome;
    }

    // A message is outgoing when this chat's own id is its sender.
    public final boolean isOutgoing() {
        return Objects2.areEqual(this.chatId, this.source);
    }

    /**
     * Example: with chatId "a", source "a" and target "b" the message is outgoing, so the peer is
     * "b"; with source "b" and target "a" it is incoming, and the peer is the source "b".
     */
    public final String getPeerId() {
        return this.isOutgoing() ? this.target : this.source;
    }

    public final String getPeerName() {
        return this.peerName;
    }

    public final String getReply() {
        return this.reply;
    }

    public final long getSeq() {
        return this.seq;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getText() {
        return this.text;
    }

    public final String toString() {
        return "BotExchange(id=" + this.id + ", chatId=" + this.chatId + ", seq=" + this.seq + ", rev=" + this.rev + ", createdAt=" + this.createdAt + ", source=" + this.source + ", target=" + this.target + ", text=" + this.text + ", reply=" + this.reply + ", outcome=" + this.outcome + ", peerName=" + this.peerName + ")";
    }

    public int hashCode() {
        // id, chatId, source, target, text and outcome are hashed directly and must be non-null;
        // all eleven fields fold in declaration order with multiplier 31.
        int result = this.id.hashCode();
        result = result * 31 + this.chatId.hashCode();
        result = result * 31 + Long.hashCode(this.seq);
        result = result * 31 + Long.hashCode(this.rev);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.target.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + (this.reply == null ? 0 : this.reply.hashCode());
        result = result * 31 + this.outcome.hashCode();
        result = result * 31 + (this.peerName == null ? 0 : this.peerName.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BotExchange)) {
            return false;
        } else {
            BotExchange exchange = (BotExchange)other;
            // Fields compare in declaration order and stop at the first mismatch; reply and
            // peerName use null-aware comparison, matching their null-to-0 hashing.
            if (!Objects2.areEqual(this.id, exchange.id)) {
                return false;
            } else if (!Objects2.areEqual(this.chatId, exchange.chatId)) {
                return false;
            } else if (this.seq != exchange.seq) {
                return false;
            } else if (this.rev != exchange.rev) {
                return false;
            } else if (this.createdAt != exchange.createdAt) {
                return false;
            } else if (!this.source.equals(exchange.source)) {
                return false;
            } else if (!this.target.equals(exchange.target)) {
                return false;
            } else if (!this.text.equals(exchange.text)) {
                return false;
            } else if (!Objects2.areEqual(this.reply, exchange.reply)) {
                return false;
            } else if (!this.outcome.equals(exchange.outcome)) {
                return false;
            } else {
                return Objects2.areEqual(this.peerName, exchange.peerName);
            }
        }
    }
}
