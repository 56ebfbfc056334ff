/*
 * Holds the invite state: an invite code, a link, a card count and the list of InviteReferral
 * entries. Like InviteReferral, it is built from a decoded field mask, but here every field is
 * required. write$Self$BralafenAndroid_core writes all four fields unconditionally for
 * InviteStatus$$serializer. equals compares all the fields, and hashCode folds them together in
 * declaration order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.DefaultSettings;
import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.LazyHolder;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = InviteStatus$$serializer.class)
public final class InviteStatus {

    public static final InviteStatus$Companion Companion = new InviteStatus$Companion();
    static final LazyHolder[] $childSerializers;
    private final String code;
    private final String link;
    private final int cards;
    private final List<InviteReferral> referrals;

    static {
        DefaultSettings listSerializerFactory = new DefaultSettings((byte) 1);
        // Slot 3 lazily holds the serializer for the referrals list; slots 0 to 2 are null because
        // their serializers are built in.
        $childSerializers = new LazyHolder[]{null, null, null, EffectRunner.lazy(LazyMode.PUBLICATION, listSerializerFactory)};
    }

    // seen is the bit mask of the fields read from the input
    public InviteStatus(
        final int seen,
        final String code,
        final String link,
        final int cards,
        final List<InviteReferral> referrals
    ) {
        // Mask 15 needs all four bits, so seen = 7 (no referrals) fails; throw null raises a
        // NullPointerException if missingField returns.
        if ((seen & 15) != 15) {
            TextField.missingField(
                seen,
                15,
                InviteStatus$$serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.code = code;
        this.link = link;
        this.cards = cards;
        // The list reference is kept as passed, so getReferrals returns that same list.
        this.referrals = referrals;
    }

    public static final void write$Self$BralafenAndroid_core(
        final InviteStatus self,
        final ValueWriter output,
        final SerialDescriptor serialDesc
    ) {
        output.writeString(serialDesc, 0, self.code);
        output.writeString(serialDesc, 1, self.link);
        // Unlike the string writes, writeInt takes the index first and the descriptor last.
        output.writeInt(2, self.cards, serialDesc);
        // Nothing here is conditional: all four fields are written every time, matching the
        // constructor's requirement.
        output.writeMessage(
            serialDesc,
            3,
            (DeserializationStrategy) $childSerializers[3].getValue(),
            self.referrals
        );
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InviteStatus)) {
            return false;
        } else {
            InviteStatus status = (InviteStatus) other;
            if (!Objects2.areEqual(this.code, status.code)) {
                return false;
            } else if (!Objects2.areEqual(this.link, status.link)) {
                return false;
            } else if (this.cards != status.cards) {
                return false;
            } else if (!Objects2.areEqual(this.referrals, status.referrals)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int getCards() {
        return this.cards;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLink() {
        return this.link;
    }

    public final List<InviteReferral> getReferrals() {
        return this.referrals;
    }

    @Override
    public final int hashCode() {
        // code and referrals are dereferenced directly, so both must be non-null; the referrals
        // hash is added last without a further multiply by 31.
        int result = this.code.hashCode() * 31;
        result = FormatKt.combineHash(this.link, result, 31);
        result = Helpers.combineHash(this.cards, result, 31);
        return this.referrals.hashCode() + result;
    }

    @Override
    public final String toString() {
        // BoxLayout.newBuilder starts from the first five pieces, and the card count and referrals
        // are appended after them.
        return BoxLayout.newBuilder("InviteStatus(code=", this.code, ", link=", this.link, ", cards=").append(this.cards)
                .append(", referrals=").append(this.referrals).append(")").toString();
    }
}
