/*
 * Reads and writes MemoryFiles, a pair of MemoryFolder values named yours and bot plus two ints,
 * cap and folderCap. The descriptor lists those four labels in index order 0 to 3, all added with
 * true. Every field has a default in the MemoryFiles mask constructor, so no field is required.
 * deserialize reads fields by index, nesting MemoryFolder$$serializer for the two folders, builds
 * a presence mask and passes it to that constructor. serialize delegates to
 * MemoryFiles.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.ShapeSpec;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@Deprecated
public final class MemoryFiles$$serializer implements GeneratedSerializer<MemoryFiles>
{
    public static final MemoryFiles$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE is set inside the constructor call, so it exists before the descriptor is
        // stored; 4 matches the label count.
        final FrameState frameState = new FrameState("com.bralafen.android.core.MemoryFiles", (GeneratedSerializer)(INSTANCE = new MemoryFiles$$serializer()), 4);
        frameState.addLabel("yours", true);
        frameState.addLabel("bot", true);
        frameState.addLabel("cap", true);
        frameState.addLabel("folderCap", true);
        descriptor = frameState;
    }
    
    @Override
    public final DeserializationStrategy[] childSerializers() {
        final com.bralafen.android.core.MemoryFolder$$serializer instance = MemoryFolder$$serializer.INSTANCE;
        // The same MemoryFolder serializer serves indices 0 and 1, and indices 2 and 3 use
        // IntSerializer.
        return new DeserializationStrategy[] { instance, instance, IntSerializer.INSTANCE, IntSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MemoryFiles$$serializer.descriptor;
        final DataReader input = decoder.beginStructure(descriptor);
        boolean reading = true;
        MemoryFolder yours = null;
        MemoryFolder bot = null;
        int cap = 0;
        int folderCap = 0;
        int mask = 0;
        while (reading) {
            // -1 ends reading. The nested checks below test 1, 2 and 3 inside and handle index 0
            // in the outermost else branch.
            final int index = input.readIndex(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Indices other than 0 to 3 go to failUnknownIndex.
                            ShapeSpec.failUnknownIndex(index);
                            return null;
                        }
                        final int value = input.readInt(descriptor, 3);
                        mask |= 0x8;
                        folderCap = value;
                    }
                    else {
                        final int value = input.readInt(descriptor, 2);
                        mask |= 0x4;
                        cap = value;
                    }
                }
                else {
                    // The folder read so far for index 1 is passed in as the previous value.
                    bot = (MemoryFolder)input.readMessage(descriptor, 1, MemoryFolder$$serializer.INSTANCE, bot);
                    mask |= 0x2;
                }
            }
            else {
                yours = (MemoryFolder)input.readMessage(descriptor, 0, MemoryFolder$$serializer.INSTANCE, yours);
                mask |= 0x1;
            }
        }
        input.end(descriptor);
        // Example: input holding only cap = 5 gives mask 0x4, so yours and bot become default
        // folders and folderCap becomes 0.
        return new MemoryFiles(mask, yours, bot, cap, folderCap);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MemoryFiles$$serializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MemoryFiles memoryFiles = (MemoryFiles)o;
        // Throws NullPointerException for a null argument before any structure is begun.
        memoryFiles.getClass();
        final SerialDescriptor descriptor = MemoryFiles$$serializer.descriptor;
        final ValueWriter writer = encoder.beginStructure(descriptor);
        MemoryFiles.write$Self$BralafenAndroid_core(memoryFiles, writer, descriptor);
        writer.end(descriptor);
    }
}
