/*
 * Reads and writes TeamQuota values against a five-slot descriptor in which every slot is
 * required: plan as a string, periodStart, resetsAt and usedPercent as doubles, and creditsCents
 * as an int. deserialize sends each incoming slot index through a switch and sets one bit per
 * slot. TeamQuota's constructor then rejects any mask without all five bits. serialize passes
 * field output to TeamQuota.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.DoubleCodec;
import unnamed.EnumDescriptorBase;
import unnamed.GeneratedCode;
import unnamed.IntCodec;
import unnamed.Logger2;
import unnamed.StructSerializer;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@GeneratedCode
public final class TeamQuota$$serializer implements StructSerializer<TeamQuota> {

    public static final TeamQuota$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        TeamQuota$$serializer serializer = new TeamQuota$$serializer();
        INSTANCE = serializer;
        // Slot order 0 plan, 1 periodStart, 2 resetsAt, 3 usedPercent, 4 creditsCents is shared by
        // childSerializers, the switch below and write$Self.
        EnumDescriptorBase enumDescriptorBase = new EnumDescriptorBase("com.bralafen.android.core.TeamQuota", serializer, 5);
        enumDescriptorBase.addLabel("plan", false);
        enumDescriptorBase.addLabel("periodStart", false);
        enumDescriptorBase.addLabel("resetsAt", false);
        enumDescriptorBase.addLabel("usedPercent", false);
        enumDescriptorBase.addLabel("creditsCents", false);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The codecs are used directly, with no nullable wrapper, since no slot accepts null.
        return new ValueSerializer[]{BuiltinSerializers.STRING, DoubleCodec.INSTANCE, DoubleCodec.INSTANCE, DoubleCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor = getDescriptor();
        DataReader reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        String plan = null;
        // These starting zeros never reach a finished object, because the constructor requires
        // every bit to be set.
        double periodStart = 0.0d;
        double resetsAt = 0.0d;
        double usedPercent = 0.0d;
        int creditsCents = 0;
        while (reading) {
            int index = reader.readLength(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        plan = reader.readString(descriptor, 0);
                        // Bits 1, 2, 4, 8 and 16 mark slots 0 to 4, so a full read gives 31.
                        seen |= 1;
                        break;
                    case 1:
                        periodStart = reader.readDouble(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        resetsAt = reader.readDouble(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        usedPercent = reader.readDouble(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        creditsCents = reader.readInt(descriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        // Indexes outside -1 and 0 to 4 are passed to Logger2.unknownField before
                        // the return.
                        Logger2.unknownField(index);
                        return null;
                }
            } else {
                reading = false;
            }
        }
        // reset runs after the last slot, before the constructor's required-field check.
        reader.reset(descriptor);
        return new TeamQuota(seen, plan, periodStart, resetsAt, usedPercent, creditsCents);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TeamQuota quota = (TeamQuota) value;
        // Throws NullPointerException for a null value before anything is written.
        quota.getClass();
        Descriptor descriptor = getDescriptor();
        ValueWriter writer = encoder.beginStructure(descriptor);
        TeamQuota.write$Self$BralafenAndroid_core(quota, writer, descriptor);
        writer.writeStart(descriptor);
    }
}
