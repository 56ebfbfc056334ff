/*
 * Reads and writes TeamMoveClaim values against a four-slot descriptor: claimId, nonce and teamId
 * as strings, then an optional expiresAt as a Long. deserialize gathers the slots that arrive into
 * locals and a seen bitmask, then passes both to TeamMoveClaim's constructor, which checks the
 * three required bits. serialize passes field output to
 * TeamMoveClaim.write$Self$BralafenAndroid_core. INSTANCE and the descriptor are built once in the
 * static block.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.EnumDescriptorBase;
import unnamed.GeneratedCode;
import unnamed.Logger2;
import unnamed.LongCodec;
import unnamed.NodeLookup;
import unnamed.StructSerializer;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@GeneratedCode
public final class TeamMoveClaim$$serializer implements StructSerializer<TeamMoveClaim> {

    public static final TeamMoveClaim$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        TeamMoveClaim$$serializer serializer = new TeamMoveClaim$$serializer();
        INSTANCE = serializer;
        // Slot indexes 0 claimId, 1 nonce, 2 teamId, 3 expiresAt must agree with childSerializers,
        // deserialize and write$Self.
        EnumDescriptorBase enumDescriptorBase = new EnumDescriptorBase("com.bralafen.android.core.TeamMoveClaim", serializer, 4);
        enumDescriptorBase.addLabel("claimId", false);
        enumDescriptorBase.addLabel("nonce", false);
        enumDescriptorBase.addLabel("teamId", false);
        enumDescriptorBase.addLabel("expiresAt", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer nullableLong = NodeLookup.nullable(LongCodec.INSTANCE);
        BuiltinSerializers builtinSerializers = BuiltinSerializers.STRING;
        // The one STRING serializer fills all three required slots; only expiresAt gets the
        // nullable Long wrapper.
        return new ValueSerializer[]{builtinSerializers, builtinSerializers, builtinSerializers, nullableLong};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor = getDescriptor();
        DataReader reader = decoder.beginStructure(descriptor);
        // Bits of seen: 1 claimId, 2 nonce, 4 teamId, 8 expiresAt. Input with claimId, teamId and
        // expiresAt gives 13, and 13 & 7 is 5, so the constructor reports nonce as missing.
        int seen = 0;
        boolean reading = true;
        String teamId = null;
        String nonce = null;
        String claimId = null;
        Long expiresAt = null;
        while (reading) {
            // -1 ends the loop; any other index selects the slot to read, and a repeated slot
            // overwrites the earlier value.
            int index = reader.readLength(descriptor);
            if (index != -1) {
                if (index == 0) {
                    claimId = reader.readString(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    nonce = reader.readString(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    teamId = reader.readString(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        Logger2.unknownField(index);
                        return null;
                    }
                    // Unlike the plain readString calls, expiresAt goes through readMessage with
                    // its current value passed in.
                    expiresAt = (Long) reader.readMessage(descriptor, 3, LongCodec.INSTANCE, expiresAt);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        reader.reset(descriptor);
        return new TeamMoveClaim(seen, expiresAt, claimId, nonce, teamId);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TeamMoveClaim claim = (TeamMoveClaim) value;
        // Throws NullPointerException for a null value before beginStructure is called.
        claim.getClass();
        Descriptor descriptor = getDescriptor();
        ValueWriter writer = encoder.beginStructure(descriptor);
        TeamMoveClaim.write$Self$BralafenAndroid_core(claim, writer, descriptor);
        writer.writeStart(descriptor);
    }
}
