/*
 * Reads and writes InviteReferral as three fields: createdAt (index 0, bit 1), status (index 1,
 * bit 2) and the optional rewardedAt (index 2, bit 4). deserialize records each field it reads in
 * a seen mask and hands everything to the InviteReferral constructor, which checks the required
 * fields. serialize opens a structure and lets InviteReferral.write$Self$BralafenAndroid_core emit
 * the fields. The status serializer comes lazily from InviteReferral.$childSerializers.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.DoubleSerializers;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LazyHolder;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@SerializerMarker
public final class InviteReferral$$serializer implements GeneratedSerializer<InviteReferral> {

    /**
     * Declared above the static block, so it is already assigned when passed to FrameState; moving
     * it below would give the descriptor null.
     */
    public static final InviteReferral$$serializer INSTANCE = new InviteReferral$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState generatedDescriptor = new FrameState(
            "com.bralafen.android.core.InviteReferral",
            INSTANCE,
            3
        );
        generatedDescriptor.addLabel("createdAt", false);
        generatedDescriptor.addLabel("status", false);
        // The true flag goes only to rewardedAt, the one field the constructor does not require;
        // the label order fixes the indices 0, 1, 2 used below.
        generatedDescriptor.addLabel("rewardedAt", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Slot 1 holds the lazily built status serializer; the double fields use DoubleSerializers
        // directly, with rewardedAt wrapped as nullable.
        LazyHolder[] kSerializerArr = InviteReferral.$childSerializers;
        return new DeserializationStrategy[]{
            DoubleSerializers.DOUBLE,
            (DeserializationStrategy) kSerializerArr[1].getValue(),
            BorderSpec.nullable(DoubleSerializers.DOUBLE)
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        LazyHolder[] kSerializerArr = InviteReferral.$childSerializers;
        SerialDescriptor serialDesc = descriptor;
        DataReader composite = decoder.beginStructure(serialDesc);
        int seen = 0;
        double createdAt = 0.0;
        InviteReferral$Status status = null;
        Double rewardedAt = null;
        boolean reading = true;
        while (reading) {
            // Each pass yields the next field index; -1 ends the loop, and any index outside 0 to
            // 2 goes to ShapeSpec.unknownField and no object is built.
            int index = composite.readLength(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    createdAt = composite.readDouble(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    status = (InviteReferral$Status) composite.readGroup(
                        serialDesc,
                        1,
                        (DeserializationStrategy) kSerializerArr[1].getValue(),
                        status
                    );
                    seen |= 2;
                    break;
                case 2:
                    rewardedAt = (Double) composite.readMessage(
                        serialDesc,
                        2,
                        DoubleSerializers.DOUBLE,
                        rewardedAt
                    );
                    seen |= 4;
                    break;
                default:
                    ShapeSpec.unknownField(index);
                    return null;
            }
        }
        composite.reset(serialDesc);
        // With only createdAt and status present, seen is 3 and rewardedAt stays null; with
        // createdAt missing, seen is 2 or 6 and the constructor rejects it.
        return new InviteReferral(seen, createdAt, status, rewardedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        InviteReferral self = (InviteReferral) obj;
        SerialDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        InviteReferral.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }
}
