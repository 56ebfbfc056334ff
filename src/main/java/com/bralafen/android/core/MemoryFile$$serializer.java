/*
 * Converts MemoryFile to and from an encoder's structure format through one shared instance. The
 * static descriptor lists six fields in index order, with name as the only one lacking a default.
 * serialize delegates field output to MemoryFile.write$Self$BralafenAndroid_core. deserialize
 * reads fields by index in input order and collects one bit per field for the MemoryFile seen0
 * constructor, which rejects input without a name and defaults the rest.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.BooleanSerializer;
import unnamed.ay0;

@ay0
public final class MemoryFile$$serializer implements GeneratedSerializer<MemoryFile> {
    public static final MemoryFile$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MemoryFile$$serializer serializer = new MemoryFile$$serializer();
        INSTANCE = serializer;
        FrameState frameState = new FrameState("com.bralafen.android.core.MemoryFile", serializer, 6);
        frameState.addLabel("bot", true);
        frameState.addLabel("name", false);
        frameState.addLabel("description", true);
        frameState.addLabel("tokens", true);
        frameState.addLabel("deleted", true);
        frameState.addLabel("updatedAt", true);
        descriptor = frameState;
    }

    @Override
    public KSerializer[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // Matches the descriptor indices: bot and description are nullable strings and name is a
        // plain string, followed by int tokens, boolean deleted and long updatedAt.
        return new KSerializer[]{BorderSpec.nullable(stringSerializer), stringSerializer, BorderSpec.nullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        DataReader reader = decoder.beginStructure(desc);
        String bot = null;
        int bits = 0;
        String name = null;
        String description = null;
        // Initial values do not matter for fields that are not read, because the constructor
        // checks each bit and uses its own default instead.
        int tokens = 0;
        boolean deleted = false;
        long updatedAt = 0L;
        boolean flag = true;
        while(flag) {
            // Returns the next field index, or -1 at the end; a repeated index simply overwrites
            // the earlier value.
            int index = reader.readLength(desc);
            switch(index) {
                case -1: {
                    flag = false;
                    continue;
                }
                case 0: {
                    bot = (String)reader.readMessage(desc, 0, BuiltinSerializers.INSTANCE, bot);
                    bits |= 1;
                    continue;
                }
                case 1: {
                    name = reader.readString(desc, 1);
                    bits |= 2;
                    continue;
                }
                case 2: {
                    // Read through readMessage with the previous value, so an explicit null
                    // description is accepted and still sets bit 4.
                    description = (String)reader.readMessage(desc, 2, BuiltinSerializers.INSTANCE, description);
                    bits |= 4;
                    continue;
                }
                case 3: {
                    tokens = reader.readInt(desc, 3);
                    bits |= 8;
                    continue;
                }
                case 4: {
                    deleted = reader.readBoolean(desc, 4);
                    bits |= 16;
                    continue;
                }
                case 5: {
                    updatedAt = reader.readLong(desc, 5);
                    bits |= 0x20;
                    continue;
                }
                default: {
                    ShapeSpec.throwUnknownField(index);
                    return null;
                }
            }
        }
        reader.reset(desc);
        // For example, input with only name and tokens gives bits 2 | 8 = 10, so bot and
        // description become null, deleted becomes false and updatedAt becomes 0.
        return new MemoryFile(bits, bot, name, description, tokens, deleted, updatedAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return MemoryFile$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MemoryFile value = (MemoryFile)obj;
        SerialDescriptor desc = this.getDescriptor();
        ValueWriter writer = encoder.beginStructure(desc);
        MemoryFile.write$Self$BralafenAndroid_core(value, writer, desc);
        writer.writeStart(desc);
    }
}
