/*
 * Reads and writes a project memory as two string fields, path at index 0 and text at index 1.
 * Deserializing gathers the fields into locals and a bitmask, then the Project constructor
 * requires the path bit and gives text a default. Serializing hands the field writes to Project's
 * own static write method.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.FrameState;
import unnamed.ShapeSpec;
import unnamed.StructureDescriptor;
import unnamed.StructureSerializer;
import unnamed.Synthesized;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@Synthesized
public final class BotMemory$Project$$serializer implements StructureSerializer<BotMemory$Project> {
    public static final BotMemory$Project$$serializer INSTANCE;
    private static final StructureDescriptor descriptor;

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{BuiltinSerializers.STRING
            , BuiltinSerializers.STRING};
    }

    @Override
    public StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        DataReader reader = decoder.beginStructure(descriptor);
        // Example: input holding only path leaves seen at 1, text stays null here, and the
        // constructor replaces it with an empty string; input with both fields gives 3.
        int seen = 0;
        String path = null;
        String text = null;
        boolean reading = true;

        while (reading) {
            // -1 ends reading; an unexpected index goes to unknownIndex, and null is returned.
            int index = reader.readLength(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    path = reader.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    text = reader.readString(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    ShapeSpec.unknownIndex(index);
                    return null;
            }
        }

        reader.reset(descriptor);
        return new BotMemory$Project(seen, path, text);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        BotMemory$Project self = (BotMemory$Project)value;
        StructureDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        BotMemory$Project.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }

    private BotMemory$Project$$serializer() {
    }

    static {
        INSTANCE = new BotMemory$Project$$serializer();
        // Only text's flag is true, matching the one field the constructor treats as optional.
        FrameState frame = new FrameState("com.bralafen.android.core.BotMemory.Project", INSTANCE, 2);
        frame.addLabel("path", false);
        frame.addLabel("text", true);
        descriptor = frame;
    }
}
