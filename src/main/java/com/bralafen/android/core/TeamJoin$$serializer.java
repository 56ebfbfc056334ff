/*
 * Converts TeamJoin values to and from a four-element structured encoding: 0 teamId, 1 teamName, 2
 * role and 3 alreadyMember. deserialize reads element indices until the reader signals the end,
 * keeps each decoded value in a local and sets one mask bit per element read. The TeamJoin
 * constructor then checks that the first three elements are present and sets alreadyMember to null
 * when it is absent. serialize lets TeamJoin.write$Self$BralafenAndroid_core write the elements
 * between beginStructure and writeStart.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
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
public final class TeamJoin$$serializer implements GeneratedSerializer<TeamJoin> {
    public static final TeamJoin$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TeamJoin$$serializer teamJoin$$serializer = new TeamJoin$$serializer();
        INSTANCE = teamJoin$$serializer;
        // Only alreadyMember is flagged true, matching the single element the constructor treats
        // as optional.
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.TeamJoin", teamJoin$$serializer, 4);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("teamId", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("teamName", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("role", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("alreadyMember", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = TeamJoin.$childSerializers;
        // The role serializer is taken from slot 2 of TeamJoin's lazy array, the same slot
        // write$Self uses, so that slot must stay aligned with the descriptor index of role.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), BorderSpec.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazySerializers;
        SerialDescriptor serialDesc = getDescriptor();
        DataReader beginStructure = decoder.beginStructure(serialDesc);
        lazySerializers = TeamJoin.$childSerializers;
        boolean loop = true;
        Boolean alreadyMember = null;
        TeamRole teamRole = null;
        // Mask bits: 1 teamId, 2 teamName, 4 role, 8 alreadyMember. Reading all four gives 15.
        int index = 0;
        String teamId = null;
        String teamName = null;
        while (loop) {
            // -1 ends the loop. Indices can arrive in any order, and a repeated string element
            // overwrites the value read earlier.
            int decodeElementIndex = beginStructure.readLength(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    teamId = beginStructure.readString(serialDesc, 0);
                    index |= 1;
                } else if (decodeElementIndex == 1) {
                    teamName = beginStructure.readString(serialDesc, 1);
                    index |= 2;
                } else if (decodeElementIndex == 2) {
                    // The role decoded so far, or null, is passed as the earlier value for this
                    // element.
                    teamRole = (TeamRole) beginStructure.readGroup(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), teamRole);
                    index |= 4;
                } else if (decodeElementIndex == 3) {
                    alreadyMember = (Boolean) beginStructure.readMessage(serialDesc, 3, BooleanSerializer.INSTANCE, alreadyMember);
                    index |= 8;
                } else {
                    // Other indices go to ShapeSpec.unknownTag; if that call returns, deserialize
                    // returns null.
                    ShapeSpec.unknownTag(decodeElementIndex);
                    return null;
                }
            } else {
                loop = false;
            }
        }
        beginStructure.reset(serialDesc);
        return new TeamJoin(index, teamId, teamName, teamRole, alreadyMember);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TeamJoin join = (TeamJoin) value;
        SerialDescriptor serialDesc = getDescriptor();
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        TeamJoin.write$Self$BralafenAndroid_core(join, beginStructure, serialDesc);
        beginStructure.writeStart(serialDesc);
    }
}
