/*
 * Reads and writes TeamMember values slot by slot against a four-slot descriptor, with userId and
 * role required and joinedAt and email optional. deserialize asks the reader for slot indexes,
 * stores each value in a local and sets a bit in a seen mask. It then hands the values and the
 * mask to TeamMember's constructor, which enforces the required slots. serialize passes field
 * output to TeamMember.write$Self$BralafenAndroid_core. The static block builds the single
 * INSTANCE and the descriptor once, and every call shares them.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.EnumDescriptorBase;
import unnamed.GeneratedCode;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.LongCodec;
import unnamed.NodeLookup;
import unnamed.StructSerializer;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@GeneratedCode
public final class TeamMember$$serializer implements StructSerializer<TeamMember> {

    public static final TeamMember$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        TeamMember$$serializer serializer = new TeamMember$$serializer();
        INSTANCE = serializer;
        // Slot order 0 userId, 1 role, 2 joinedAt, 3 email must match the indexes used in
        // childSerializers, deserialize and write$Self; the boolean passed to addLabel is true for
        // the two slots the constructor treats as optional.
        EnumDescriptorBase enumDescriptorBase = new EnumDescriptorBase("com.bralafen.android.core.TeamMember", serializer, 4);
        enumDescriptorBase.addLabel("userId", false);
        enumDescriptorBase.addLabel("role", false);
        enumDescriptorBase.addLabel("joinedAt", true);
        enumDescriptorBase.addLabel("email", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = TeamMember.$childSerializers;
        // Array positions follow the descriptor slots; role's serializer comes from the lazily
        // built entry shared with TeamMember, and the two optional slots are wrapped with
        // NodeLookup.nullable.
        return new ValueSerializer[]{BuiltinSerializers.STRING, (ValueSerializer) serializers[1].getValue(), NodeLookup.nullable(LongCodec.INSTANCE), NodeLookup.nullable(BuiltinSerializers.STRING)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor = getDescriptor();
        DataReader reader = decoder.beginStructure(descriptor);
        LazyValue[] serializers = TeamMember.$childSerializers;
        // Bits of seen: 1 userId, 2 role, 4 joinedAt, 8 email. Input holding only userId and email
        // leaves seen at 9, and the constructor rejects it because 9 & 3 is 1, not 3.
        int seen = 0;
        boolean reading = true;
        String email = null;
        TeamRole role = null;
        Long joinedAt = null;
        String userId = null;
        while (reading) {
            // readLength gives the next slot index, or -1 to end the loop; slots are handled in
            // whatever order they arrive, and a repeated slot overwrites the earlier value, which
            // is passed back into the read call for role, joinedAt and email.
            int index = reader.readLength(descriptor);
            if (index != -1) {
                if (index == 0) {
                    userId = reader.readString(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    role = (TeamRole) reader.readGroup(descriptor, 1, (ValueSerializer) serializers[1].getValue(), role);
                    seen |= 2;
                } else if (index == 2) {
                    joinedAt = (Long) reader.readMessage(descriptor, 2, LongCodec.INSTANCE, joinedAt);
                    seen |= 4;
                } else {
                    // Any index above 3 throws kotlinx.serialization's UnknownFieldException
                    // (Logger2.unknownField), so the return below is never reached.
                    if (index != 3) {
                        Logger2.unknownField(index);
                        return null;
                    }
                    email = (String) reader.readMessage(descriptor, 3, BuiltinSerializers.STRING, email);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        // reset runs once after the last slot, before the constructor checks the mask.
        reader.reset(descriptor);
        return new TeamMember(seen, role, joinedAt, userId, email);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TeamMember member = (TeamMember) value;
        // getClass is called only so that a null value throws NullPointerException before anything
        // is written.
        member.getClass();
        Descriptor descriptor = getDescriptor();
        ValueWriter writer = encoder.beginStructure(descriptor);
        TeamMember.write$Self$BralafenAndroid_core(member, writer, descriptor);
        // writeStart is called on the writer only after write$Self has emitted every field.
        writer.writeStart(descriptor);
    }
}
