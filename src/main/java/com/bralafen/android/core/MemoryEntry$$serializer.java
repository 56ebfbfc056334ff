/*
 * Converts MemoryEntry to and from an encoder's structure format through one shared instance. The
 * static block builds a ten-field descriptor in index order, and childSerializers gives the
 * matching serializer for each index. serialize delegates field output to
 * MemoryEntry.write$Self$BralafenAndroid_core. deserialize reads fields by index in input order,
 * sets one bit per field read, and passes that mask to the MemoryEntry seen0 constructor, which
 * checks that id and text were present and supplies defaults for the rest.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;

@ay0
public final class MemoryEntry$$serializer implements GeneratedSerializer<MemoryEntry> {
    public static final MemoryEntry$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MemoryEntry$$serializer serializer = new MemoryEntry$$serializer();
        INSTANCE = serializer;
        // The true flag marks the eight fields that the seen0 constructor can default; only id and
        // text are false, so they are required.
        FrameState frameState = new FrameState("com.bralafen.android.core.MemoryEntry", serializer, 10);
        frameState.addLabel("id", false);
        frameState.addLabel("bot", true);
        frameState.addLabel("state", true);
        frameState.addLabel("text", false);
        frameState.addLabel("author", true);
        frameState.addLabel("authorBot", true);
        frameState.addLabel("pinned", true);
        frameState.addLabel("updatedAt", true);
        frameState.addLabel("learnedAt", true);
        frameState.addLabel("confirmedAt", true);
        descriptor = frameState;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // Index order matters: the four nullable wrappers sit at bot, authorBot, learnedAt and
        // confirmedAt, while updatedAt at index 7 is a plain long.
        return new KSerializer[]{longSerializer, BorderSpec.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BorderSpec.nullable(stringSerializer), BooleanSerializer.INSTANCE, longSerializer, BorderSpec.nullable(longSerializer), BorderSpec.nullable(longSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        DataReader reader = decoder.beginStructure(desc);
        int bits = 0;
        long id = 0L;
        String bot = null;
        String state = null;
        String text = null;
        String author = null;
        String authorBot = null;
        boolean pinned = false;
        long updatedAt = 0L;
        // For any field that is never read, these initial values are ignored and the constructor
        // uses its own default, so state ends up "active" rather than null.
        Long learnedAt = null;
        Long confirmedAt = null;
        boolean flag = true;
        while(flag) {
            int index = reader.readLength(desc);
            switch(index) {
                case -1: {
                    flag = false;
                    continue;
                }
                case 0: {
                    id = reader.readLong(desc, 0);
                    bits |= 1;
                    continue;
                }
                case 1: {
                    // Nullable fields go through readMessage with the previous value, so an
                    // explicit null in the input is kept as the value and still marks the field as
                    // seen.
                    bot = (String)reader.readMessage(desc, 1, BuiltinSerializers.INSTANCE, bot);
                    bits |= 2;
                    continue;
                }
                case 2: {
                    state = reader.readString(desc, 2);
                    bits |= 4;
                    continue;
                }
                case 3: {
                    text = reader.readString(desc, 3);
                    bits |= 8;
                    continue;
                }
                case 4: {
                    author = reader.readString(desc, 4);
                    bits |= 16;
                    continue;
                }
                case 5: {
                    authorBot = (String)reader.readMessage(desc, 5, BuiltinSerializers.INSTANCE, authorBot);
                    bits |= 0x20;
                    continue;
                }
                case 6: {
                    pinned = reader.readBoolean(desc, 6);
                    bits |= 0x40;
                    continue;
                }
                case 7: {
                    updatedAt = reader.readLong(desc, 7);
                    bits |= 0x80;
                    continue;
                }
                case 8: {
                    learnedAt = (Long)reader.readMessage(desc, 8, LongSerializer.INSTANCE, learnedAt);
                    bits |= 0x100;
                    continue;
                }
                case 9: {
                    confirmedAt = (Long)reader.readMessage(desc, 9, LongSerializer.INSTANCE, confirmedAt);
                    bits |= 0x200;
                    continue;
                }
                default: {
                    ShapeSpec.throwUnknownField(index);
                    return null;
                }
            }
        }
        reader.reset(desc);
        // For example, input with only id and text gives bits 0b1001 = 9, which passes the
        // required check; adding pinned sets 0x40, giving 0x49.
        return new MemoryEntry(bits, id, bot, state, text, author, authorBot, pinned, updatedAt, learnedAt, confirmedAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return MemoryEntry$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MemoryEntry value = (MemoryEntry)obj;
        SerialDescriptor desc = this.getDescriptor();
        ValueWriter writer = encoder.beginStructure(desc);
        MemoryEntry.write$Self$BralafenAndroid_core(value, writer, desc);
        // writeStart runs only after every field has been written by write$Self.
        writer.writeStart(desc);
    }
}
