/*
 * Immutable invite record with value equality and a derived count of remaining uses. It holds an
 * id, an optional team id, a use limit and a use count, an expiry time and an optional creation
 * time. TeamInvite$$serializer builds it through the constructor that takes a mask; that
 * constructor requires id, maxUses and expiresAt and gives the other fields defaults.
 * write$Self$BralafenAndroid_core writes it back and skips optional elements that still hold their
 * defaults, unless the writer's hasField check returns true.
 */
package com.bralafen.android.core;

import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.ModelLongSupport;
import unnamed.ModelSupport;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamInvite$$serializer.class)
public final class TeamInvite {
    private final Long createdAt;
    private final long expiresAt;
    private final String id;
    private final int maxUses;
    private final String teamId;
    private final int uses;
    public static final TeamInvite$Companion Companion = new TeamInvite$Companion();

    /**
     * Writes the elements in descriptor order, 0 to 5. The required elements are written
     * unconditionally. teamId, uses and createdAt are written only when hasField returns true or
     * the value differs from its default (null, 0 and null). A skipped element decodes back to
     * that same default.
     */
    public static final void write$Self$BralafenAndroid_core(TeamInvite self, ValueWriter output, SerialDescriptor serialDesc) {
        String teamId = self.teamId;
        Long createdAt = self.createdAt;
        int uses = self.uses;
        output.writeString(serialDesc, 0, self.id);
        if (output.hasField(serialDesc) || teamId != null) {
            output.writeGroup(serialDesc, 1, StringSerializer.INSTANCE, teamId);
        }
        output.writeInt(2, self.maxUses, serialDesc);
        if (output.hasField(serialDesc) || uses != 0) {
            output.writeInt(3, uses, serialDesc);
        }
        output.writeLong(serialDesc, 4, self.expiresAt);
        if (output.hasField(serialDesc) || createdAt != null) {
            output.writeGroup(serialDesc, 5, LongSerializer.INSTANCE, createdAt);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final int getMaxUses() {
        return this.maxUses;
    }

    /**
     * Clamps at zero. maxUses 5 with uses 7 gives -2, which is returned as 0; maxUses 5 with uses
     * 2 returns 3.
     */
    public final int getRemaining() {
        int remaining = this.maxUses - this.uses;
        if (remaining < 0) {
            return 0;
        }
        return remaining;
    }

    public TeamInvite(int seen1, String id, String teamId, int maxUses, int uses, long expiresAt, Long createdAt) {
        // 21 is bits 1, 4 and 16 (id, maxUses and expiresAt). Mask 29 (these plus uses) passes
        // because 29 & 21 = 21. Mask 17 (no maxUses) gives 17 & 21 = 17 and is rejected.
        if (21 != (seen1 & 21)) {
            SerialErrors.throwMissingField(seen1, 21, TeamInvite$$serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so no invite
            // is built without its required elements.
            throw null;
        }
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.teamId = null;
        } else {
            this.teamId = teamId;
        }
        this.maxUses = maxUses;
        // An absent uses element counts as 0 uses. getRemaining then returns maxUses, or 0 if
        // maxUses is negative.
        if ((seen1 & 8) == 0) {
            this.uses = 0;
        } else {
            this.uses = uses;
        }
        this.expiresAt = expiresAt;
        if ((seen1 & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final String toString() {
        return "TeamInvite(id=" + this.id + ", teamId=" + this.teamId + ", maxUses=" + this.maxUses + ", uses=" + this.uses + ", expiresAt=" + this.expiresAt + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash and the nullable teamId hash. It then folds in maxUses, uses and
        // expiresAt through the ModelSupport and ModelLongSupport helpers with 31, and finally
        // adds the createdAt hash, or 0 when createdAt is null.
        int result = this.id.hashCode() * 31;
        String teamId = this.teamId;
        int result2 = (result + (teamId != null ? teamId.hashCode() : 0)) * 31;
        int result3 = ModelSupport.hashCombine(this.maxUses, result2, 31);
        int result4 = ModelSupport.hashCombine(this.uses, result3, 31);
        int result5 = ModelLongSupport.hashCombineLong(this.expiresAt, result4, 31);
        Long createdAt = this.createdAt;
        return result5 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamInvite)) {
            return false;
        }
        TeamInvite teamInvite = (TeamInvite) other;
        if (!Intrinsics.areEqual(this.id, teamInvite.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, teamInvite.teamId)) {
            return false;
        }
        if (this.maxUses != teamInvite.maxUses) {
            return false;
        }
        if (this.uses != teamInvite.uses) {
            return false;
        }
        if (this.expiresAt != teamInvite.expiresAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, teamInvite.createdAt)) {
            return false;
        }
        return true;
    }
}
