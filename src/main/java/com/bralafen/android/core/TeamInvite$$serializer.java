/*
 * Converts TeamInvite values to and from a six-element structured encoding: id, teamId, maxUses,
 * uses, expiresAt and createdAt at indices 0 to 5. deserialize takes element indices from the
 * reader in any order, stores each value in a local and sets that element's bit. It then passes
 * the mask and all the locals to the TeamInvite constructor, which decides which elements are
 * required and which get defaults. serialize leaves the element writing to
 * TeamInvite.write$Self$BralafenAndroid_core, called between beginStructure and writeStart.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

@Serializable
public final class TeamInvite$$serializer implements GeneratedSerializer<TeamInvite> {
    public static final TeamInvite$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TeamInvite$$serializer teamInvite$$serializer = new TeamInvite$$serializer();
        INSTANCE = teamInvite$$serializer;
        // The labels flagged true (teamId, uses and createdAt) are exactly the ones the
        // constructor fills with defaults when their bits are absent.
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.TeamInvite", teamInvite$$serializer, 6);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("id", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("teamId", true);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("maxUses", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("uses", true);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("expiresAt", false);
        ((FrameState) pluginGeneratedSerialDescriptor).addLabel("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // teamId and createdAt are nullable, so their serializers are wrapped by
        // BorderSpec.nullable. uses is a plain int because its default is 0, not null.
        return new KSerializer[]{StringSerializer.INSTANCE, BorderSpec.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BorderSpec.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        DataReader beginStructure = decoder.beginStructure(serialDesc);
        boolean loop = true;
        String id = null;
        String teamId = null;
        Long createdAt = null;
        // Primitives start at 0. If their bit stays clear, the constructor either rejects the
        // input (maxUses and expiresAt) or substitutes its own default (uses).
        long expiresAt = 0;
        // One bit per element: 1 id, 2 teamId, 4 maxUses, 8 uses, 16 expiresAt, 32 createdAt.
        int index = 0;
        int maxUses = 0;
        int uses = 0;
        while (loop) {
            int decodeElementIndex = beginStructure.readLength(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    continue;
                case 0:
                    id = beginStructure.readString(serialDesc, 0);
                    index |= 1;
                    continue;
                case 1:
                    // The teamId decoded so far, or null, is passed as the earlier value for this
                    // element.
                    teamId = (String) beginStructure.readMessage(serialDesc, 1, StringSerializer.INSTANCE, teamId);
                    index |= 2;
                    continue;
                case 2:
                    maxUses = beginStructure.readInt(serialDesc, 2);
                    index |= 4;
                    continue;
                case 3:
                    uses = beginStructure.readInt(serialDesc, 3);
                    index |= 8;
                    continue;
                case 4:
                    expiresAt = beginStructure.readLong(serialDesc, 4);
                    index |= 16;
                    // break only leaves the switch. Nothing follows the switch in the loop body,
                    // so this works the same as the continue in the other cases.
                    break;
                case 5:
                    createdAt = (Long) beginStructure.readMessage(serialDesc, 5, LongSerializer.INSTANCE, createdAt);
                    index |= 32;
                    continue;
                default:
                    // Unknown indices go to ShapeSpec.unknownTag; if that call returns,
                    // deserialize returns null.
                    ShapeSpec.unknownTag(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.reset(serialDesc);
        // For example, id, maxUses and expiresAt alone give mask 1 + 4 + 16 = 21, the smallest set
        // the constructor accepts.
        return new TeamInvite(index, id, teamId, maxUses, uses, expiresAt, createdAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TeamInvite invite = (TeamInvite) value;
        SerialDescriptor serialDesc = getDescriptor();
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        TeamInvite.write$Self$BralafenAndroid_core(invite, beginStructure, serialDesc);
        beginStructure.writeStart(serialDesc);
    }
}
