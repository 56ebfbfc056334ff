/*
 * Reads and writes CredentialStatus as a two-field structure: a required provider string at index
 * 0 and an optional onePasswordConnected boolean at index 1. deserialize asks the reader for field
 * indices until it gets -1, and records each field that arrives as a bit in a mask. It passes that
 * mask to the CredentialStatus constructor, which enforces the required field and fills in the
 * default. serialize hands the field writing to CredentialStatus.write$Self$BralafenAndroid_core
 * and then calls writeStart. Both paths share the static descriptor built in the class
 * initializer.
 */
package com.bralafen.android.core;

import unnamed.Serializable;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Logger2;
import unnamed.BooleanSerializer;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@Serializable
public final class CredentialStatus$$serializer implements GeneratedSerializer<CredentialStatus> {
    public static final CredentialStatus$$serializer INSTANCE = new CredentialStatus$$serializer();
    private static final Descriptor descriptor;

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // The array order must match the field indices, so STRING serves index 0 and BOOLEAN
        // serves index 1.
        return new DeserializationStrategy[] {
            BuiltinSerializers.STRING,
            BooleanSerializer.BOOLEAN
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor desc = getDescriptor();
        DataReader input = decoder.beginStructure(desc);
        boolean running = true;
        String provider = null;
        boolean onePasswordConnected = false;
        // Bit 0x1 marks provider and bit 0x2 marks onePasswordConnected; the constructor reads
        // these bits to tell a missing field from one that was read as false.
        int seen = 0;
        while (running) {
            // The switch treats the result as the next field index, with -1 ending the loop.
            int i = input.readLength(desc);
            switch (i) {
                case -1:
                    running = false;
                    break;
                case 0:
                    provider = input.readString(desc, 0);
                    seen |= 0x1;
                    break;
                case 1:
                    onePasswordConnected = input.readBoolean(desc, 1);
                    seen |= 0x2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 is reported to Logger2.unknownIndex, and the
                    // method returns null without building an object.
                    Logger2.unknownIndex(i);
                    return null;
            }
        }
        input.reset(desc);
        // For example, input holding only provider leaves seen at 1, so the constructor sets
        // onePasswordConnected to false.
        return new CredentialStatus(provider, seen, onePasswordConnected);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CredentialStatus status = (CredentialStatus) value;
        Descriptor desc = getDescriptor();
        ValueWriter output = encoder.beginStructure(desc);
        CredentialStatus.write$Self$BralafenAndroid_core(status, output, desc);
        output.writeStart(desc);
    }

    static {
        // The count 2 matches the two labels added below; the false and true flags line up with
        // the required provider and the defaulted boolean.
        FrameState state = new FrameState("com.bralafen.android.core.CredentialStatus", INSTANCE, 2);
        state.addLabel("provider", false);
        state.addLabel("onePasswordConnected", true);
        descriptor = state;
    }
}
