/*
 * Immutable TeamMoveClaim record that TeamMoveClaim$$serializer builds from decoded slots and a
 * seen bitmask. The constructor requires claimId, nonce and teamId and keeps expiresAt only when
 * bit 8 is set. write$Self$BralafenAndroid_core writes the three strings in slot order and then
 * the optional expiry. equals, hashCode and toString cover all four fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.FieldChecks;
import unnamed.FormatKt;
import unnamed.LongCodec;
import unnamed.Objects2;
import unnamed.StringBuilders;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamMoveClaim$$serializer.class)
public final class TeamMoveClaim {
    public static final TeamMoveClaim$Companion Companion = new TeamMoveClaim$Companion();

    private final String claimId;

    private final Long expiresAt;

    private final String nonce;

    private final String teamId;

    public TeamMoveClaim(int seen, Long expiresAt, String claimId, String nonce, String teamId) {
        // claimId, nonce and teamId must all have been read
        if (7 != (seen & 7)) {
            FieldChecks.missingFields(seen, 7, TeamMoveClaim$$serializer.INSTANCE.getDescriptor());
            // missingFields receives the seen mask, the required mask 7 and the descriptor; throw
            // null makes construction fail even if it returns.
            throw null;
        }
        this.claimId = claimId;
        this.nonce = nonce;
        this.teamId = teamId;
        // Bit 8 clear means expiresAt was absent from the input, so the field becomes null
        // whatever the argument holds.
        if ((seen & 8) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    public static final void write$Self$BralafenAndroid_core(TeamMoveClaim teamMoveClaim, ValueWriter valueWriter, Descriptor descriptor) {
        valueWriter.writeString(descriptor, 0, teamMoveClaim.claimId);
        valueWriter.writeString(descriptor, 1, teamMoveClaim.nonce);
        valueWriter.writeString(descriptor, 2, teamMoveClaim.teamId);
        // expiresAt is emitted when it is non-null or when hasField reports true; otherwise slot 3
        // is left out, and on reading the clear bit 8 makes the constructor store null.
        if (valueWriter.hasField(descriptor) || teamMoveClaim.expiresAt != null) {
            valueWriter.writeGroup(descriptor, 3, LongCodec.INSTANCE, teamMoveClaim.expiresAt);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMoveClaim)) {
            return false;
        }
        TeamMoveClaim teamMoveClaim = (TeamMoveClaim) obj;
        return Objects2.areEqual(this.claimId, teamMoveClaim.claimId) && Objects2.areEqual(this.nonce, teamMoveClaim.nonce) && Objects2.areEqual(this.teamId, teamMoveClaim.teamId) && Objects2.areEqual(this.expiresAt, teamMoveClaim.expiresAt);
    }

    public final String getClaimId() {
        return this.claimId;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    @Override
    public final int hashCode() {
        // Starts from claimId.hashCode() * 31, folds in nonce and then teamId through
        // FormatKt.hashStep with multiplier 31, and adds expiresAt's hash, or 0 when it is null.
        int result = FormatKt.hashStep(this.teamId, FormatKt.hashStep(this.nonce, this.claimId.hashCode() * 31, 31), 31);
        Long expiresAt = this.expiresAt;
        return result + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public final String toString() {
        String claimId = this.claimId;
        String nonce = this.nonce;
        String teamId = this.teamId;
        Long expiresAt = this.expiresAt;
        // StringBuilders.concat joins the first five pieces, and the rest are appended in field
        // order.
        StringBuilder builder = StringBuilders.concat("TeamMoveClaim(claimId=", claimId, ", nonce=", nonce, ", teamId=");
        builder.append(teamId);
        builder.append(", expiresAt=");
        builder.append(expiresAt);
        builder.append(")");
        return builder.toString();
    }
}
