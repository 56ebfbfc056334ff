/*
 * Immutable TeamMember record that TeamMember$$serializer builds and writes. Decoded input reaches
 * the constructor as four values plus a bitmask of the slots seen. The constructor rejects input
 * that lacks userId or role and sets joinedAt or email to null when their bits are clear.
 * write$Self$BralafenAndroid_core emits the fields in slot order 0 to 3, and equals, hashCode and
 * toString cover all four fields.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.FieldChecks;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LongCodec;
import unnamed.Objects2;
import unnamed.ProviderTable;
import unnamed.ThreadSafetyMode;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamMember$$serializer.class)
public final class TeamMember {
    public static final TeamMember$Companion Companion = new TeamMember$Companion();

    private final String email;

    private final Long joinedAt;

    private final TeamRole role;

    private final String userId;
    /**
     * Slot 1, for role, holds a lazily created serializer in PUBLICATION mode, read by
     * childSerializers, deserialize and write$Self; the null slots belong to fields whose
     * serializers are referenced directly.
     */
    static final LazyValue[] $childSerializers = {null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ProviderTable((byte) 6)), null, null};

    public TeamMember(int seen, TeamRole role, Long joinedAt, String userId, String email) {
        // userId and role must both have been read
        if (3 != (seen & 3)) {
            FieldChecks.missingFields(seen, 3, TeamMember$$serializer.INSTANCE.getDescriptor());
            // If missingFields returns, throw null still ends construction with a
            // NullPointerException, so no partly built object is returned.
            throw null;
        }
        this.userId = userId;
        this.role = role;
        // A clear bit means the slot was absent, so the argument is ignored and the field becomes
        // null even if a non-null value was passed.
        if ((seen & 4) == 0) {
            this.joinedAt = null;
        } else {
            this.joinedAt = joinedAt;
        }
        if ((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    public static final void write$Self$BralafenAndroid_core(TeamMember teamMember, ValueWriter valueWriter, Descriptor descriptor) {
        // userId and role are written unconditionally, matching their required status in the
        // constructor.
        valueWriter.writeString(descriptor, 0, teamMember.userId);
        valueWriter.writeMessage(descriptor, 1, (ValueSerializer) $childSerializers[1].getValue(), teamMember.role);
        // optional fields are only written when set, unless the format asks for defaults
        if (valueWriter.hasField(descriptor) || teamMember.joinedAt != null) {
            valueWriter.writeGroup(descriptor, 2, LongCodec.INSTANCE, teamMember.joinedAt);
        }
        if (valueWriter.hasField(descriptor) || teamMember.email != null) {
            valueWriter.writeGroup(descriptor, 3, BuiltinSerializers.STRING, teamMember.email);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMember)) {
            return false;
        }
        TeamMember teamMember = (TeamMember) obj;
        // role is compared by reference; the other three fields go through Objects2.areEqual.
        return Objects2.areEqual(this.userId, teamMember.userId) && this.role == teamMember.role && Objects2.areEqual(this.joinedAt, teamMember.joinedAt) && Objects2.areEqual(this.email, teamMember.email);
    }

    public final String getEmail() {
        return this.email;
    }

    public final TeamRole getRole() {
        return this.role;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final int hashCode() {
        // Computes ((userId*31 + role)*31 + joinedAt)*31 + email, using 0 for a null optional
        // field; userId and role are dereferenced, so they must be non-null.
        int result = ((this.userId.hashCode() * 31) + this.role.hashCode()) * 31;
        Long joinedAt = this.joinedAt;
        int result2 = (result + (joinedAt == null ? 0 : joinedAt.hashCode())) * 31;
        String email = this.email;
        return result2 + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TeamMember(userId=" + this.userId + ", role=" + this.role + ", joinedAt=" + this.joinedAt + ", email=" + this.email + ")";
    }
}
