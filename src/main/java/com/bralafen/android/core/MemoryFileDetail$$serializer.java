/*
 * Reads and writes MemoryFileDetail through the serialization framework. The static block builds a
 * descriptor with four labels, file, shared, content and path. Their positions 0 to 3 are the
 * indices used by childSerializers, by deserialize and by the write method in MemoryFileDetail.
 * deserialize collects fields by index and records in a bit mask which ones it saw. It then passes
 * the mask and values to MemoryFileDetail's mask constructor, which fills defaults and rejects a
 * missing file. serialize opens a structure and leaves field writing to
 * MemoryFileDetail.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Deprecated
public final class MemoryFileDetail$$serializer implements GeneratedSerializer<MemoryFileDetail> {
    public static final com.bralafen.android.core.MemoryFileDetail$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside this expression, so it is set before the descriptor is
        // stored; 4 matches the four labels added below.
        final FrameState frameState = new FrameState("com.bralafen.android.core.MemoryFileDetail", (GeneratedSerializer)(INSTANCE = new MemoryFileDetail$$serializer()), 4);
        // file is the only label added with false, and it is the only field whose missing bit
        // makes the MemoryFileDetail constructor stop.
        frameState.addLabel("file", false);
        frameState.addLabel("shared", true);
        frameState.addLabel("content", true);
        frameState.addLabel("path", true);
        descriptor = (SerialDescriptor)frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        final BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // The order follows the label indices. content alone gets a nullable string serializer
        // because it is the one field that may hold null.
        return new DeserializationStrategy[] { stringSerializer, BooleanSerializer.INSTANCE, BorderSpec.nullable(stringSerializer), stringSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MemoryFileDetail$$serializer.descriptor;
        final DataReader input = decoder.beginStructure(descriptor);
        String path = null;
        boolean shared = false;
        String content = null;
        String file = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // -1 ends the loop. Any other index selects one field, and a repeated index overwrites
            // the earlier value while setting the same bit again.
            final int index = input.readIndex(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                file = input.readString(descriptor, 0);
                mask |= 0x1;
            }
            else if (index == 1) {
                shared = input.readBoolean(descriptor, 1);
                mask |= 0x2;
            }
            else if (index == 2) {
                // The content read so far for this index is passed in as the previous value.
                content = (String)input.readGroup(descriptor, 2, BuiltinSerializers.INSTANCE, content);
                mask |= 0x4;
            }
            else {
                if (index != 3) {
                    // An index outside 0 to 3 goes to failUnknownIndex instead of being skipped.
                    ShapeSpec.failUnknownIndex(index);
                    return null;
                }
                path = input.readString(descriptor, 3);
                mask |= 0x8;
            }
        }
        input.end(descriptor);
        // The argument order is mask, file, content, path, shared, not label order. Example: input
        // with only file and path gives mask 0x1 | 0x8 = 9, so shared ends false and content null.
        return new MemoryFileDetail(mask, file, content, path, shared);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MemoryFileDetail$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MemoryFileDetail memoryFileDetail = (MemoryFileDetail)o;
        // Throws NullPointerException for a null argument before any structure is begun.
        memoryFileDetail.getClass();
        final SerialDescriptor descriptor = MemoryFileDetail$$serializer.descriptor;
        final ValueWriter writer = encoder.beginStructure(descriptor);
        MemoryFileDetail.write$Self$BralafenAndroid_core(memoryFileDetail, writer, descriptor);
        writer.end(descriptor);
    }
}
