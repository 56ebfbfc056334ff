/*
 * Reads and writes DefaultLoginProfile as three nullable strings: name, label and email at indices
 * 0, 1 and 2. deserialize pulls field indices from the reader until -1, reads each value through
 * readMessage with the nullable STRING serializer, and builds a bitmask of the fields present.
 * That mask goes to the DefaultLoginProfile constructor, which sets absent fields to null.
 * serialize hands the field writing to DefaultLoginProfile.write$Self$BralafenAndroid_core and
 * then calls writeStart. The static initializer builds the descriptor that both paths share.
 */
package com.bralafen.android.core;

import unnamed.Serializable;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.BorderSpec;
import unnamed.Logger2;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@Serializable
public final class DefaultLoginProfile$$serializer implements GeneratedSerializer<DefaultLoginProfile> {
    public static final DefaultLoginProfile$$serializer INSTANCE = new DefaultLoginProfile$$serializer();
    private static final Descriptor descriptor;

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // There is one nullable STRING serializer per index, in field order, so each field may
        // hold null.
        return new DeserializationStrategy[] {
            BorderSpec.nullable(BuiltinSerializers.STRING),
            BorderSpec.nullable(BuiltinSerializers.STRING),
            BorderSpec.nullable(BuiltinSerializers.STRING)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor desc = getDescriptor();
        DataReader input = decoder.beginStructure(desc);
        boolean running = true;
        String name = null;
        String label = null;
        String email = null;
        // Bits 0x1, 0x2 and 0x4 stand for name, label and email; all three are optional, so any
        // mask, including 0, builds an object.
        int seen = 0;
        while (running) {
            int i = input.readLength(desc);
            switch (i) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The field's current value is passed to readMessage along with the index and
                    // serializer.
                    name = (String) input.readMessage(desc, 0, BuiltinSerializers.STRING, name);
                    seen |= 0x1;
                    break;
                case 1:
                    label = (String) input.readMessage(desc, 1, BuiltinSerializers.STRING, label);
                    seen |= 0x2;
                    break;
                case 2:
                    email = (String) input.readMessage(desc, 2, BuiltinSerializers.STRING, email);
                    seen |= 0x4;
                    break;
                default:
                    Logger2.unknownIndex(i);
                    // Any index other than -1, 0, 1 or 2 is passed to Logger2.unknownIndex, and
                    // null is returned in place of a profile.
                    return null;
            }
        }
        input.reset(desc);
        // The constructor takes its arguments in the order name, label, seen, email, so the mask
        // goes third, not last.
        return new DefaultLoginProfile(name, label, seen, email);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DefaultLoginProfile profile = (DefaultLoginProfile) value;
        Descriptor desc = getDescriptor();
        ValueWriter output = encoder.beginStructure(desc);
        DefaultLoginProfile.write$Self$BralafenAndroid_core(profile, output, desc);
        output.writeStart(desc);
    }

    static {
        // The count 3 matches the labels below, each flagged true, just as the constructor treats
        // every field as optional.
        FrameState state = new FrameState("com.bralafen.android.core.DefaultLoginProfile", INSTANCE, 3);
        state.addLabel("name", true);
        state.addLabel("label", true);
        state.addLabel("email", true);
        descriptor = state;
    }
}
