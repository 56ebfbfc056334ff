/*
 * Converts Resting values to and from an encoded structure with four fields: agent, until, reason
 * and loginProfile. One shared instance holds a descriptor that is built once in the static block,
 * and both directions use it. deserialize reads field indices until the reader returns -1 and sets
 * one bit in a mask for each field it reads. It then gives the mask to the Resting constructor, so
 * fields that were not read get defaults. serialize opens a structure, lets Resting's static
 * writer emit the fields, then calls writeStart on the same writer.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializers;
import unnamed.ShapeSpec;
import unnamed.SynthesizedDeclaration;
import unnamed.ValueWriter;

@SynthesizedDeclaration
public final class Resting$$serializer implements GeneratedSerializer<Resting> {
    public static final Resting$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        Resting$$serializer restingSerializer = new Resting$$serializer();
        INSTANCE = restingSerializer;
        // The count 4 and the order of the labels below fix the indices 0 to 3 that deserialize
        // and the field writer both rely on.
        FrameState frameState = new FrameState("com.bralafen.android.core.Resting", INSTANCE, 4);
        frameState.addLabel("agent", true);
        frameState.addLabel("until", true);
        frameState.addLabel("reason", true);
        frameState.addLabel("loginProfile", true);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Entries follow the index order: string, long, string, then a nullable string, because
        // loginProfile may be null.
        return new DeserializationStrategy[]{BuiltinSerializers.STRING, LongSerializers.LONG, BuiltinSerializers.STRING, BorderSpec.nullable(BuiltinSerializers.STRING)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = descriptor;
        DataReader dataReader = decoder.beginStructure(descriptor2);
        // Bit 1 is agent, 2 is until, 4 is reason and 8 is loginProfile; for example, input
        // carrying only agent and reason gives 5, so until becomes 0 and loginProfile null.
        int seen = 0;
        String agent = null;
        String reason = null;
        String loginProfile = null;
        long until = 0L;
        boolean reading = true;

        while (reading) {
            int index = dataReader.readLength(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    agent = dataReader.readString(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    until = dataReader.readLong(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    reason = dataReader.readString(descriptor2, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The current loginProfile is passed along as the previous value for this
                    // read.
                    loginProfile = (String) dataReader.readMessage(descriptor2, 3, BuiltinSerializers.STRING, loginProfile);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 goes to ShapeSpec.unknownIndex, and if that
                    // returns, deserialize returns null instead of a Resting.
                    ShapeSpec.unknownIndex(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        dataReader.reset(descriptor2);
        return new Resting(seen, until, agent, reason, loginProfile);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Resting resting = (Resting) object;
        Descriptor descriptor2 = descriptor;
        ValueWriter valueWriter = encoder.beginStructure(descriptor2);
        Resting.write$Self$BralafenAndroid_core(resting, valueWriter, descriptor2);
        valueWriter.writeStart(descriptor2);
    }
}
