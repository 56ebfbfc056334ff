/*
 * Reads and writes MemoryLayer, with a list of MemoryEntry values at index 0 and two ints, used
 * and cap, at indices 1 and 2. The list serializer comes from MemoryLayer.$childSerializers[0],
 * which MemoryLayer's write method also uses. deserialize reads indices until -1, sets one mask
 * bit per field seen and calls the MemoryLayer mask constructor. That constructor supplies an
 * empty list or 0 for absent fields. serialize leaves field output to
 * MemoryLayer.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.ShapeSpec;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@Deprecated
public final class MemoryLayer$$serializer implements GeneratedSerializer<MemoryLayer>
{
    public static final MemoryLayer$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        // 3 matches the three labels, all added with true.
        final FrameState frameState = new FrameState("com.bralafen.android.core.MemoryLayer", (GeneratedSerializer)(INSTANCE = new MemoryLayer$$serializer()), 3);
        frameState.addLabel("entries", true);
        frameState.addLabel("used", true);
        frameState.addLabel("cap", true);
        descriptor = (SerialDescriptor)frameState;
    }
    
    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Order follows indices 0 to 2. getValue forces the lazy list serializer into existence
        // here.
        return new DeserializationStrategy[] { (DeserializationStrategy)MemoryLayer.$childSerializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MemoryLayer$$serializer.descriptor;
        final DataReader input = decoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = MemoryLayer.$childSerializers;
        List list = null;
        boolean reading = true;
        int used = 0;
        int cap = 0;
        int mask = 0;
        while (reading) {
            // -1 ends reading, and the bottom else handles index 0. An index seen twice overwrites
            // the earlier int, or passes the earlier list in as the previous value.
            final int index = input.readIndex(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Indices other than 0 to 2 go to failUnknownIndex.
                        ShapeSpec.failUnknownIndex(index);
                        return null;
                    }
                    cap = input.readInt(descriptor, 2);
                    mask |= 0x4;
                }
                else {
                    used = input.readInt(descriptor, 1);
                    mask |= 0x2;
                }
            }
            else {
                list = (List)input.readMessage(descriptor, 0, (DeserializationStrategy)$childSerializers[0].getValue(), list);
                mask |= 0x1;
            }
        }
        input.end(descriptor);
        // Example: input with entries and cap = 10 gives mask 0x1 | 0x4 = 5, so used becomes 0.
        return new MemoryLayer(mask, list, used, cap);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MemoryLayer$$serializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MemoryLayer memoryLayer = (MemoryLayer)o;
        // Throws NullPointerException for a null argument before any structure is begun.
        memoryLayer.getClass();
        final SerialDescriptor descriptor = MemoryLayer$$serializer.descriptor;
        final ValueWriter writer = encoder.beginStructure(descriptor);
        MemoryLayer.write$Self$BralafenAndroid_core(memoryLayer, writer, descriptor);
        writer.end(descriptor);
    }
}
