/*
 * Immutable record of a team author: a user id, a TeamRole and an optional email, with value
 * equality and a readable toString. The constructor that takes an int first receives the bit mask
 * built by TeamAuthor$$serializer.deserialize and enforces which elements must be present.
 * write$Self$BralafenAndroid_core writes the fields back in descriptor order. Both paths share the
 * lazily built role serializer in $childSerializers.
 */
package com.bralafen.android.core;

import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamAuthor$$serializer.class)
public final class TeamAuthor {
    private final String email;
    private final TeamRole role;
    private final String userId;

    public static final TeamAuthor$Companion Companion = new TeamAuthor$Companion();

    // Element serializers by index; only the role needs its own, created lazily.
    static final Lazy[] $childSerializers;

    static {
        SerializerFactory roleSerializer = new SerializerFactory((byte) 3);
        // PUBLICATION lets several threads run the factory at the same time but publishes a single
        // value. Slots 0 and 2 stay null because those elements use fixed serializer objects.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, roleSerializer), null};
    }

    public TeamAuthor(int seen1, String userId, TeamRole role, String email) {
        // Bits 1 and 2 (userId and role) are both required. seen1 = 3 passes; seen1 = 5 (userId
        // and email) gives 5 & 3 = 1 and is rejected.
        if (3 != (seen1 & 3)) {
            SerialErrors.throwMissingField(seen1, 3, TeamAuthor$$serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so
            // construction never completes while a required element is missing.
            throw null;
        }
        this.userId = userId;
        this.role = role;
        // Without bit 4 the email argument is ignored and the field is set to null.
        if ((seen1 & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    public static final void write$Self$BralafenAndroid_core(TeamAuthor self, ValueWriter output, SerialDescriptor serialDesc) {
        Lazy[] lazySerializers = $childSerializers;
        output.writeString(serialDesc, 0, self.userId);
        output.writeMessage(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), self.role);
        // Email is written when hasField returns true for the descriptor or when email is
        // non-null. Otherwise the element is left out and decoding falls back to null.
        if (output.hasField(serialDesc) || self.email != null) {
            output.writeGroup(serialDesc, 2, StringSerializer.INSTANCE, self.email);
        }
    }

    public final String getUserId() {
        return this.userId;
    }

    public final TeamRole getRole() {
        return this.role;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public final String toString() {
        return "TeamAuthor(userId=" + this.userId + ", role=" + this.role + ", email=" + this.email + ")";
    }

    @Override
    public final int hashCode() {
        // Computes (userId hash * 31 + role hash) * 31 + email hash, using 0 for a null email.
        int result = this.userId.hashCode() * 31;
        int result2 = (this.role.hashCode() + result) * 31;
        String email = this.email;
        return result2 + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamAuthor)) {
            return false;
        }
        TeamAuthor teamAuthor = (TeamAuthor) other;
        if (!Intrinsics.areEqual(this.userId, teamAuthor.userId)) {
            return false;
        }
        // Roles are compared by reference, not with equals.
        if (this.role != teamAuthor.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, teamAuthor.email)) {
            return false;
        }
        return true;
    }
}
