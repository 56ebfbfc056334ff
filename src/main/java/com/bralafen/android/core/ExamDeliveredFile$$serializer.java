/*
 * Reads and writes ExamDeliveredFile records as a two-field structure, with name at index 0 and
 * size at index 1. One shared INSTANCE and one static descriptor are built when the class loads.
 * Decoding loops over the field indexes the reader reports, records which fields arrived in a bit
 * mask, and passes the values and the mask to the ExamDeliveredFile constructor, which checks that
 * name is present and defaults size. Encoding hands the field writes to
 * ExamDeliveredFile.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.SerializerMarker;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DecoderInput;
import unnamed.EncoderOutput;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.z52;
import unnamed.LongValueSerializer;

@SerializerMarker
public final class ExamDeliveredFile$$serializer implements GeneratedSerializer<ExamDeliveredFile> {
    /**
     * INSTANCE must be assigned before the static block below runs, because the descriptor is
     * built with it; Java runs static initializers in source order, so moving this field below the
     * block would pass null.
     */
    public static final ExamDeliveredFile$$serializer INSTANCE = new ExamDeliveredFile$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.ExamDeliveredFile", INSTANCE, 2);
        frameState.addLabel("name", false);
        // The flag is false for name and true for size, which matches that only size may be absent
        // when decoding.
        frameState.addLabel("size", true);
        descriptor = frameState;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public z52[] childSerializers() {
        // The order must match the descriptor's field indexes: the string serializer for name at 0
        // and the long serializer for size at 1.
        return new z52[]{BuiltinSerializers.STRING, LongValueSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(DecoderInput decoder) {
        int index;
        boolean unfinishedField = true;
        String name = null;
        Descriptor descriptor2 = descriptor;
        DataReader decoder$ = decoder.beginReading(descriptor2);
        long size = 0;
        int bitMask = 0;
        while (unfinishedField) {
            // Each pass yields the next field index and -1 ends the loop, so fields may arrive in
            // any order or not at all.
            index = decoder$.readLength(descriptor2);
            switch (index) {
                case -1:
                    unfinishedField = false;
                    break;
                case 0:
                    name = decoder$.readString(descriptor2, 0);
                    // Bit 0 marks name and bit 1 marks size; for example, input with only name
                    // gives mask 1, and input with both gives 3.
                    bitMask |= 1;
                    continue;
                case 1:
                    size = decoder$.readLong(descriptor2, 1);
                    bitMask |= 2;
                    continue;
                default:
                    // Any index outside 0..1 goes to throwUnknownIndex; the return null after it
                    // is reached only if that call returns.
                    ShapeSpec.throwUnknownIndex(index);
                    return null;
            }
        }
        decoder$.reset(descriptor2);
        // The constructor, not this loop, rejects a missing name and supplies the default size.
        return new ExamDeliveredFile(size, bitMask, name);
    }

    @Override
    public void serialize(EncoderOutput encoder, Object value) {
        ExamDeliveredFile obj = (ExamDeliveredFile) value;
        Descriptor descriptor2 = descriptor;
        ValueWriter encoder$ = encoder.beginWriting(descriptor2);
        ExamDeliveredFile.write$Self$BralafenAndroid_core(obj, encoder$, descriptor2);
        encoder$.writeStart(descriptor2);
    }
}
