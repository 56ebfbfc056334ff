/*
 * Reads and writes DreamRun$Change values through one shared singleton: a long id at index 0 and a
 * string text at index 1. deserialize collects the fields in whatever order the reader returns
 * them and tracks each one in a mask bit. The DreamRun$Change constructor rejects the result
 * unless both bits are set. serialize calls DreamRun$Change.write$Self$BralafenAndroid_core, which
 * writes both fields.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FrameState;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
import unnamed.n71;
import unnamed.z52;
import unnamed.zh2;

@ay0
public final class DreamRun$Change$$serializer implements bn1<DreamRun$Change> {
    public static final DreamRun$Change$$serializer INSTANCE = new DreamRun$Change$$serializer();
    private static final Descriptor descriptor;

    static {
        // Both flags are false because the constructor requires both fields.
        FrameState frameState = new FrameState("com.bralafen.android.core.DreamRun.Change", INSTANCE, 2);
        frameState.addLabel("id", false);
        frameState.addLabel("text", false);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        return new z52[]{zh2.a, BuiltinSerializers.STRING};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        boolean running = true;
        // Bit 1 marks id and bit 2 marks text; only a mask of 3 passes the constructor check.
        int mask = 0;
        long id = 0;
        String text = null;

        Descriptor descriptor = getDescriptor();
        DataReader beginStructure = decoder.b(descriptor);
        while (running) {
            int decodeIndex = beginStructure.readLength(descriptor);
            switch (decodeIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = beginStructure.readLong(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    text = beginStructure.readString(descriptor, 1);
                    mask |= 2;
                    break;
                default:
                    ShapeSpec.unknownIndex(decodeIndex);
                    // Unknown indexes go to ShapeSpec.unknownIndex, and the method returns null.
                    return null;
            }
        }
        beginStructure.reset(descriptor);
        // This constructor takes id before mask, unlike the DreamRun and DreamRun$FileNote
        // constructors.
        return new DreamRun$Change(id, mask, text);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object obj) {
        DreamRun$Change change = (DreamRun$Change) obj;
        if (change != null) {
            Descriptor descriptor = getDescriptor();
            ValueWriter beginStructure = encoder.b(descriptor);
            DreamRun$Change.write$Self$BralafenAndroid_core(change, beginStructure, descriptor);
            beginStructure.writeStart(descriptor);
            return;
        }
        // A null value reaches throw null, which raises a NullPointerException.
        throw null;
    }
}
