/*
 * Reads and writes DreamRun$FileNote values through one shared singleton: a required name, plus an
 * optional shared flag and version. deserialize reads fields by index, marks each one in a mask,
 * and passes everything to the DreamRun$FileNote constructor, which requires the name and defaults
 * the rest. serialize delegates to DreamRun$FileNote.write$Self$BralafenAndroid_core, which may
 * leave out fields that are still at their defaults.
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
import unnamed.nt;
import unnamed.z52;
import unnamed.zh2;

@ay0
public final class DreamRun$FileNote$$serializer implements bn1<DreamRun$FileNote> {
    public static final DreamRun$FileNote$$serializer INSTANCE = new DreamRun$FileNote$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.DreamRun.FileNote", INSTANCE, 3);
        // Index 0 (name) is the only label flagged false, matching the constructor's single
        // required field.
        frameState.addLabel("name", false);
        frameState.addLabel("shared", true);
        frameState.addLabel("version", true);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        return new z52[]{BuiltinSerializers.STRING, nt.a, zh2.a};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        boolean running = true;
        // Bit 1 marks name, bit 2 marks shared and bit 4 marks version. For example, name plus
        // version gives mask 5.
        int mask = 0;
        long version = 0;
        String name = null;
        boolean shared = false;

        Descriptor descriptor = getDescriptor();
        DataReader beginStructure = decoder.b(descriptor);
        while (running) {
            // A result of -1 ends the loop; results 0 to 2 select a field.
            int decodeIndex = beginStructure.readLength(descriptor);
            switch (decodeIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    name = beginStructure.readString(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    shared = beginStructure.readBoolean(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    version = beginStructure.readLong(descriptor, 2);
                    mask |= 4;
                    break;
                default:
                    // Unknown indexes go to ShapeSpec.unknownIndex, and the method returns null.
                    ShapeSpec.unknownIndex(decodeIndex);
                    return null;
            }
        }
        beginStructure.reset(descriptor);
        // The constructor picks defaults from the mask, so the local values of fields that were
        // never read are ignored.
        return new DreamRun$FileNote(mask, version, name, shared);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object obj) {
        DreamRun$FileNote fileNote = (DreamRun$FileNote) obj;
        if (fileNote != null) {
            Descriptor descriptor = getDescriptor();
            ValueWriter beginStructure = encoder.b(descriptor);
            DreamRun$FileNote.write$Self$BralafenAndroid_core(fileNote, beginStructure, descriptor);
            beginStructure.writeStart(descriptor);
            return;
        }
        // A null value reaches throw null, which raises a NullPointerException.
        throw null;
    }
}
