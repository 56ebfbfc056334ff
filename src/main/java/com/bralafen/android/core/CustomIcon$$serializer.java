/*
 * Reads and writes CustomIcon as two fields: a required dataUrl string at index 0 and an optional
 * tinted boolean at index 1. deserialize takes field indices from the reader until -1 and collects
 * a bitmask of the fields it saw. The CustomIcon constructor uses that mask to reject a missing
 * dataUrl and to default tinted. serialize delegates to CustomIcon.write$Self$BralafenAndroid_core
 * and then calls writeStart, and both directions use the descriptor built once in the static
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
public final class CustomIcon$$serializer implements GeneratedSerializer<CustomIcon> {
    public static final CustomIcon$$serializer INSTANCE = new CustomIcon$$serializer();
    private static final Descriptor descriptor;

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Positions match field indices, with STRING for dataUrl and BOOLEAN for tinted.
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
        String dataUrl = null;
        boolean tinted = false;
        // Bit 0x1 records dataUrl and bit 0x2 records tinted.
        int seen = 0;
        while (running) {
            // The switch reads this value as the next field index; -1 stops the loop.
            int i = input.readLength(desc);
            switch (i) {
                case -1:
                    running = false;
                    break;
                case 0:
                    dataUrl = input.readString(desc, 0);
                    seen |= 0x1;
                    break;
                case 1:
                    tinted = input.readBoolean(desc, 1);
                    seen |= 0x2;
                    break;
                default:
                    // An index outside 0 and 1 goes to Logger2.unknownIndex, and the method
                    // returns null.
                    Logger2.unknownIndex(i);
                    return null;
            }
        }
        input.reset(desc);
        // For example, reading both fields gives seen equal to 3, so the constructor keeps both
        // values as read.
        return new CustomIcon(dataUrl, seen, tinted);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CustomIcon icon = (CustomIcon) value;
        Descriptor desc = getDescriptor();
        ValueWriter output = encoder.beginStructure(desc);
        CustomIcon.write$Self$BralafenAndroid_core(icon, output, desc);
        output.writeStart(desc);
    }

    static {
        // The element count 2 matches the two labels, and the flags follow the constructor:
        // dataUrl is required and tinted has a default.
        FrameState state = new FrameState("com.bralafen.android.core.CustomIcon", INSTANCE, 2);
        state.addLabel("dataUrl", false);
        state.addLabel("tinted", true);
        descriptor = state;
    }
}
