/*
 * Converts TeamAuthor values to and from a structured encoding with three indexed elements: 0
 * userId, 1 role and 2 email. The static block builds one shared instance and its descriptor.
 * deserialize reads elements in whatever order the reader reports them, records each index it sees
 * as a bit, and passes that mask to the TeamAuthor constructor, which checks the required
 * elements. serialize leaves the element writing to TeamAuthor.write$Self$BralafenAndroid_core,
 * called between beginStructure and writeStart.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

@Serializable
public final class TeamAuthor$$serializer implements GeneratedSerializer<TeamAuthor> {
    public static final TeamAuthor$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TeamAuthor$$serializer teamAuthor$$serializer = new TeamAuthor$$serializer();
        INSTANCE = teamAuthor$$serializer;
        // The element count 3 must match the addLabel calls below. The true flag marks email, the
        // one element the TeamAuthor constructor sets to null when its bit is absent.
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.TeamAuthor", teamAuthor$$serializer, 3);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("userId", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("role", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("email", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = TeamAuthor.$childSerializers;
        // Entries follow the descriptor indices. The role serializer comes from the shared lazy
        // array in TeamAuthor, so this class and write$Self use the same instance. The nullable
        // email element gets StringSerializer wrapped by BorderSpec.nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BorderSpec.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazySerializers;
        TeamRole nextRole;
        String nextUserId;
        SerialDescriptor serialDesc = getDescriptor();
        DataReader beginStructure = decoder.beginStructure(serialDesc);
        lazySerializers = TeamAuthor.$childSerializers;
        String email = null;
        boolean loop = true;
        TeamRole role = null;
        // Bit mask of the elements read: 1 for userId, 2 for role, 4 for email. Reading userId and
        // role gives 3.
        int index = 0;
        String userId = null;
        while (loop) {
            // readLength returns the next element index, or -1 when the structure has no more
            // elements, which ends the loop.
            int decodeElementIndex = beginStructure.readLength(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    nextUserId = beginStructure.readString(serialDesc, 0);
                    // Each branch sets both nextUserId and nextRole and carries over the value it
                    // did not read, so the assignments after the branches leave untouched fields
                    // unchanged.
                    nextRole = role;
                    index |= 1;
                } else if (decodeElementIndex == 1) {
                    // The role decoded so far, or null, is passed in as the earlier value for this
                    // element.
                    nextRole = (TeamRole) beginStructure.readGroup(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), role);
                    nextUserId = userId;
                    index |= 2;
                } else if (decodeElementIndex == 2) {
                    email = (String) beginStructure.readMessage(serialDesc, 2, StringSerializer.INSTANCE, email);
                    nextUserId = userId;
                    nextRole = role;
                    index |= 4;
                } else {
                    // Any other index goes to ShapeSpec.unknownTag; if that call returns,
                    // deserialize returns null.
                    ShapeSpec.unknownTag(decodeElementIndex);
                    return null;
                }
                userId = nextUserId;
                role = nextRole;
            } else {
                loop = false;
            }
        }
        beginStructure.reset(serialDesc);
        // The constructor, not this loop, rejects input that lacks userId or role.
        return new TeamAuthor(index, userId, role, email);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TeamAuthor author = (TeamAuthor) value;
        SerialDescriptor serialDesc = getDescriptor();
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        TeamAuthor.write$Self$BralafenAndroid_core(author, beginStructure, serialDesc);
        beginStructure.writeStart(serialDesc);
    }
}
