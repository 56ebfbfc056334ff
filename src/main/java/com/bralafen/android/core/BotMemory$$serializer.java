/*
 * Reads and writes BotMemory as a six-field structure: the shared flag, two MemoryLayer values,
 * the dreams list, and optional project memory and files. Deserializing loops over the field
 * indexes the reader returns, records each field it sees as a bit in a mask, and passes that mask
 * to the BotMemory constructor. The constructor then rejects input that lacks any of the first
 * four fields and sets the last two to null when they are absent. Serializing delegates the field
 * writes to BotMemory's static write method, between beginStructure and writeStart on the writer.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializers;
import unnamed.BorderSpec;
import unnamed.DataReader;
import unnamed.FrameState;
import unnamed.LazyValue;
import unnamed.ShapeSpec;
import unnamed.StructureDescriptor;
import unnamed.StructureSerializer;
import unnamed.Synthesized;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@Synthesized
public final class BotMemory$$serializer implements StructureSerializer<BotMemory> {
    public static final BotMemory$$serializer INSTANCE;
    private static final StructureDescriptor descriptor;

    @Override
    public ValueSerializer[] childSerializers() {
        // The dreams slot takes its serializer from BotMemory's lazy table, and the array order
        // must match field indexes 0 to 5.
        LazyValue[] serializers = BotMemory.$childSerializers;
        return new ValueSerializer[]{BooleanSerializers.BOOLEAN

            , MemoryLayer$$serializer.INSTANCE

            , MemoryLayer$$serializer.INSTANCE

            , (ValueSerializer)serializers[3].getValue()

            , BorderSpec.nullable(BotMemory$Project$$serializer.INSTANCE)
            , BorderSpec.nullable(MemoryFiles$$serializer.INSTANCE)};
    }

    @Override
    public StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        DataReader reader = decoder.beginStructure(descriptor);
        LazyValue[] serializers = BotMemory.$childSerializers;
        // Bit n of seen marks field index n as read: 1, 2, 4 and 8 for the required fields, 16 and
        // 32 for the optional ones, so reading all six gives 63.
        int seen = 0;
        boolean shared = false;
        MemoryLayer yours = null;
        MemoryLayer bot = null;
        List dreams = null;
        BotMemory$Project projectMemory = null;
        MemoryFiles files = null;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop; any index outside 0 to 5 is reported through unknownIndex, and the
            // method returns null.
            int index = reader.readLength(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    shared = reader.readBoolean(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Each read is handed the value read so far for that field, which is null on
                    // the first occurrence.
                    yours = (MemoryLayer)reader.readGroup(descriptor, 1, MemoryLayer$$serializer.INSTANCE, yours);
                    seen |= 2;
                    break;
                case 2:
                    bot = (MemoryLayer)reader.readGroup(descriptor, 2, MemoryLayer$$serializer.INSTANCE, bot);
                    seen |= 4;
                    break;
                case 3:
                    dreams = (List)reader.readGroup(descriptor, 3, (ValueSerializer)serializers[3].getValue(), dreams);

                    seen |= 8;
                    break;
                case 4:
                    projectMemory = (BotMemory$Project)reader.readMessage(descriptor, 4,
                            BotMemory$Project$$serializer.INSTANCE, projectMemory);

                    seen |= 16;
                    break;
                case 5:
                    files = (MemoryFiles)reader.readMessage(descriptor, 5,
                            MemoryFiles$$serializer.INSTANCE, files);

                    seen |= 32;
                    break;
                default:
                    ShapeSpec.unknownIndex(index);
                    return null;
            }
        }

        // Fields absent from the input stay null or false here; the constructor's mask check
        // decides whether that is accepted.
        reader.reset(descriptor);
        return new BotMemory(seen, shared, yours, bot, dreams, projectMemory, files);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        BotMemory self = (BotMemory)value;
        StructureDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        BotMemory.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.writeStart(serialDesc);
    }

    public BotMemory$$serializer() {
    }

    static {
        INSTANCE = new BotMemory$$serializer();
        // The descriptor names the six fields in index order, and the flag is true only for
        // projectMemory and files, the two fields BotMemory treats as optional.
        FrameState frame = new FrameState("com.bralafen.android.core.BotMemory", INSTANCE, 6);
        frame.addLabel("shared", false);
        frame.addLabel("yours", false);
        frame.addLabel("bot", false);
        frame.addLabel("dreams", false);
        frame.addLabel("projectMemory", true);
        frame.addLabel("files", true);
        descriptor = frame;
    }
}
