/*
 * Immutable result of joining a team, with value equality: the team id and name, the member's
 * TeamRole and a nullable alreadyMember flag. TeamJoin$$serializer decodes into the constructor
 * that takes a mask, which requires the first three elements, and encodes through
 * write$Self$BralafenAndroid_core. Both the serializer and write$Self read the role serializer
 * from the lazily filled slot 2 of $childSerializers.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.ModelStringSupport;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.SerializerFactory;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamJoin$$serializer.class)
public final class TeamJoin {
    private final Boolean alreadyMember;
    private final TeamRole role;
    private final String teamId;
    private final String teamName;

    public static final TeamJoin$Companion Companion = new TeamJoin$Companion();

    // Element serializers by index; only the role needs its own, created lazily.
    static final Lazy[] $childSerializers;

    static {
        SerializerFactory roleSerializer = new SerializerFactory((byte) 3);
        // PUBLICATION may run the factory on several threads at the same time but gives every
        // caller the same published serializer. The null slots belong to elements that use fixed
        // serializers.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, roleSerializer), null};
    }

    public TeamJoin(int seen1, String teamId, String teamName, TeamRole role, Boolean alreadyMember) {
        // 7 covers bits 1, 2 and 4 (teamId, teamName and role). Mask 11 (teamId, teamName and
        // alreadyMember) gives 11 & 7 = 3 and is rejected.
        if (7 != (seen1 & 7)) {
            SerialErrors.throwMissingField(seen1, 7, TeamJoin$$serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so no
            // TeamJoin is built.
            throw null;
        }
        this.teamId = teamId;
        this.teamName = teamName;
        this.role = role;
        // Without bit 8 the flag stays null, which is distinct from an explicit false.
        if ((seen1 & 8) == 0) {
            this.alreadyMember = null;
        } else {
            this.alreadyMember = alreadyMember;
        }
    }

    public static final void write$Self$BralafenAndroid_core(TeamJoin self, ValueWriter output, SerialDescriptor serialDesc) {
        Lazy[] lazySerializers = $childSerializers;
        Boolean alreadyMember = self.alreadyMember;
        output.writeString(serialDesc, 0, self.teamId);
        output.writeString(serialDesc, 1, self.teamName);
        output.writeMessage(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), self.role);
        // alreadyMember is written only when hasField returns true or the flag is non-null. A null
        // flag is therefore normally left out, and it decodes back to null.
        if (output.hasField(serialDesc) || alreadyMember != null) {
            output.writeGroup(serialDesc, 3, BooleanSerializer.INSTANCE, alreadyMember);
        }
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final Boolean getAlreadyMember() {
        return this.alreadyMember;
    }

    @Override
    public final String toString() {
        return "TeamJoin(teamId=" + this.teamId + ", teamName=" + this.teamName + ", role=" + this.role + ", alreadyMember=" + this.alreadyMember + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.teamId.hashCode() * 31;
        // Folds teamName into the running hash through ModelStringSupport.hashCombineString with
        // 31, then adds the role hash and the nullable flag's hash, or 0 when the flag is null.
        int hashCombine = ModelStringSupport.hashCombineString(this.teamName, result, 31);
        int result2 = (this.role.hashCode() + hashCombine) * 31;
        Boolean alreadyMember = this.alreadyMember;
        return result2 + (alreadyMember != null ? alreadyMember.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamJoin)) {
            return false;
        }
        TeamJoin teamJoin = (TeamJoin) other;
        if (!Intrinsics.areEqual(this.teamId, teamJoin.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamName, teamJoin.teamName)) {
            return false;
        }
        // Roles are compared by reference, not with equals.
        if (this.role != teamJoin.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alreadyMember, teamJoin.alreadyMember)) {
            return false;
        }
        return true;
    }
}
