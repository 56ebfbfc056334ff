/*
 * Holds one invite referral: its creation time as a double, its status and an optional reward
 * time. Instances are built from a decoded field mask, so the constructor enforces which fields
 * must be present. write$Self$BralafenAndroid_core is the other half, used by
 * InviteReferral$$serializer to emit the fields in index order. equals, hashCode and toString
 * cover all three fields.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;
import unnamed.DoubleSerializers;
import unnamed.EffectRunner;
import unnamed.LazyHolder;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.StatusLambda;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = InviteReferral$$serializer.class)
public final class InviteReferral {

    public static final InviteReferral$Companion Companion = new InviteReferral$Companion();
    static final LazyHolder[] $childSerializers;
    private final double createdAt;
    private final InviteReferral$Status status;
    private final Double rewardedAt;

    static {
        StatusLambda statusSerializer = new StatusLambda((byte) 29);
        // Only slot 1 (status) needs a lazily built serializer; slots 0 and 2 stay null because
        // the doubles use DoubleSerializers.
        $childSerializers = new LazyHolder[]{null, EffectRunner.lazy(LazyMode.PUBLICATION, statusSerializer), null};
    }

    // seen is the bit mask of the fields read from the input
    public InviteReferral(
        final int seen,
        final double createdAt,
        final InviteReferral$Status status,
        final Double rewardedAt
    ) {
        // Mask 3 requires bit 1 (createdAt) and bit 2 (status), so seen = 6 fails. If missingField
        // returns, throw null still ends construction with a NullPointerException.
        if ((seen & 3) != 3) {
            TextField.missingField(
                seen,
                3,
                InviteReferral$$serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.createdAt = createdAt;
        this.status = status;
        // When bit 4 is clear, rewardedAt was absent, so any value passed in is ignored and the
        // field becomes null.
        if ((seen & 4) == 0) {
            this.rewardedAt = null;
        } else {
            this.rewardedAt = rewardedAt;
        }
    }

    public static final void write$Self$BralafenAndroid_core(
        final InviteReferral self,
        final ValueWriter output,
        final SerialDescriptor serialDesc
    ) {
        final double value = self.createdAt;
        final Double rewardedAt = self.rewardedAt;
        output.writeDouble(serialDesc, 0, value);
        output.writeMessage(
            serialDesc,
            1,
            (DeserializationStrategy) $childSerializers[1].getValue(),
            self.status
        );
        // A null rewardedAt is skipped unless the writer's hasField check passes, so decoding that
        // output leaves bit 4 clear.
        if (output.hasField(serialDesc) || rewardedAt != null) {
            output.writeGroup(serialDesc, 2, DoubleSerializers.DOUBLE, rewardedAt);
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InviteReferral)) {
            return false;
        } else {
            InviteReferral referral = (InviteReferral) other;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Double.compare(this.createdAt, referral.createdAt) != 0) {
                return false;
            } else if (this.status != referral.status) {
                return false;
            } else if (!Objects2.areEqual(this.rewardedAt, referral.rewardedAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final double getCreatedAt() {
        return this.createdAt;
    }

    public final InviteReferral$Status getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // status is dereferenced directly, so it must be non-null here; a null rewardedAt
        // contributes 0.
        return (
            (Double.hashCode(this.createdAt) * 31 +
                this.status.hashCode()
            ) * 31 +
            (this.rewardedAt == null ? 0 : this.rewardedAt.hashCode())
        );
    }

    @Override
    public final String toString() {
        return "InviteReferral(createdAt=" + this.createdAt + ", status=" + this.status + ", rewardedAt=" + this.rewardedAt + ")";
    }
}
