/*
 * Immutable pair of a computer id and a bot id that can be serialized. One constructor is used by
 * the deserializer and checks the seen-fields bitmask; the other null-checks both ids directly.
 * write$Self$app writes the fields in descriptor order, and equality, hashing and toString all
 * cover both fields.
 */
package com.bralafen.android;

import unnamed.CompositeWriter;
import unnamed.MissingFields;
import unnamed.ObjectChecks;
import unnamed.StructDescriptor;
import unnamed.TextJoin;

/**
 * Where a share goes: which computer delivers it and which bot receives it.
 */
@kotlinx.serialization.Serializable(with = ShareRecipient$$serializer.class)
public final class ShareRecipient {

    public static final ShareRecipient$Companion Companion = new ShareRecipient$Companion();
    private final String computerId;
    private final String botId;

    public ShareRecipient(int seen, String computerId, String botId) {
        // Both bits must be set. Example: seen 1 has only computerId, 1 & 3 is not 3, so
        // throwMissingFields is called with the seen mask, the required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, ShareRecipient$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.computerId = computerId;
        this.botId = botId;
    }

    /**
     * Writes index 0 then index 1, matching the descriptor's element order.
     */
    public static final void write$Self$app(ShareRecipient self, CompositeWriter output, StructDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.computerId);
        output.encodeStringElement(serialDesc, 1, self.botId);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShareRecipient)) {
            return false;
        }
        ShareRecipient recipient = (ShareRecipient) object;
        if (!ObjectChecks.areEqual(this.computerId, recipient.computerId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.botId, recipient.botId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as computerId hash times 31 plus botId hash, which is consistent with equals
        // comparing both fields.
        int hash = this.computerId.hashCode() * 31;
        return this.botId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return TextJoin.concat("ShareRecipient(computerId=", this.computerId, ", botId=", this.botId, ")");
    }

    /**
     * Null ids throw here, so this path always yields both fields non-null.
     */
    public ShareRecipient(String computerId, String botId) {
        computerId.getClass();
        botId.getClass();
        this.computerId = computerId;
        this.botId = botId;
    }
}
