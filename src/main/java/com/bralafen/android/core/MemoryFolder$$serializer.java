/*
 * Reads and writes MemoryFolder, with a list of files at index 0 and a folder name at index 1. The
 * list serializer is not held here. It is taken from MemoryFolder.$childSerializers[0], the same
 * lazy slot that MemoryFolder's write method uses, so both directions share one list serializer.
 * deserialize records fields in a two-bit mask and calls the MemoryFolder mask constructor, which
 * fills in an empty list or an empty name for absent fields. serialize delegates to
 * MemoryFolder.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.ShapeSpec;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@Deprecated
public final class MemoryFolder$$serializer implements GeneratedSerializer<MemoryFolder>
{
    public static final MemoryFolder$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        // 2 matches the two labels. Both are added with true, and the constructor requires
        // neither.
        final FrameState frameState = new FrameState("com.bralafen.android.core.MemoryFolder", (GeneratedSerializer)(INSTANCE = new MemoryFolder$$serializer()), 2);
        frameState.addLabel("files", true);
        frameState.addLabel("folder", true);
        descriptor = (SerialDescriptor)frameState;
    }
    
    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Calling getValue here forces the list serializer to be created if it does not exist yet.
        return new DeserializationStrategy[] { (DeserializationStrategy)MemoryFolder.$childSerializers[0].getValue(), BuiltinSerializers.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MemoryFolder$$serializer.descriptor;
        final DataReader input = decoder.beginStructure(descriptor);
        // The array is read once, while getValue on slot 0 runs each time index 0 appears.
        final Lazy[] $childSerializers = MemoryFolder.$childSerializers;
        List list = null;
        String folder = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            final int index = input.readIndex(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 goes to failUnknownIndex.
                    ShapeSpec.failUnknownIndex(index);
                    return null;
                }
                folder = input.readString(descriptor, 1);
                mask |= 0x2;
            }
            else {
                list = (List)input.readMessage(descriptor, 0, (DeserializationStrategy)$childSerializers[0].getValue(), list);
                mask |= 0x1;
            }
        }
        input.end(descriptor);
        // Example: input with only folder gives mask 0x2, so files becomes EmptyList.INSTANCE.
        return new MemoryFolder(mask, folder, list);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MemoryFolder$$serializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MemoryFolder memoryFolder = (MemoryFolder)o;
        // Throws NullPointerException for a null argument before any structure is begun.
        memoryFolder.getClass();
        final SerialDescriptor descriptor = MemoryFolder$$serializer.descriptor;
        final ValueWriter writer = encoder.beginStructure(descriptor);
        MemoryFolder.write$Self$BralafenAndroid_core(memoryFolder, writer, descriptor);
        writer.end(descriptor);
    }
}
