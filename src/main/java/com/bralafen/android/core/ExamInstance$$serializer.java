/*
 * Reads and writes ExamInstance as a single-field structure that holds taskId at index 0. Decoding
 * reads fields until the reader reports -1, sets the mask to 1 once taskId is seen, and leaves the
 * missing-field check to the ExamInstance constructor. Encoding hands off to
 * ExamInstance.write$Self$BralafenAndroid_core.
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

@SerializerMarker
public final class ExamInstance$$serializer implements GeneratedSerializer<ExamInstance> {
    /**
     * This field must stay above the static block, which builds the descriptor with INSTANCE.
     */
    public static final ExamInstance$$serializer INSTANCE = new ExamInstance$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.ExamInstance", INSTANCE, 1);
        frameState.addLabel("taskId", false);
        descriptor = frameState;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public z52[] childSerializers() {
        return new z52[]{BuiltinSerializers.STRING};
    }

    @Override
    public Object deserialize(DecoderInput decoder) {
        int index;
        boolean unfinishedField = true;
        String taskId = null;
        Descriptor descriptor2 = descriptor;
        DataReader decoder$ = decoder.beginReading(descriptor2);
        int bitMask = 0;
        while (unfinishedField) {
            index = decoder$.readLength(descriptor2);
            switch (index) {
                case -1:
                    unfinishedField = false;
                    break;
                case 0:
                    taskId = decoder$.readString(descriptor2, 0);
                    // With only one field, assigning 1 gives the same mask as setting bit 0 with
                    // OR; if taskId is repeated, the last value read is kept.
                    bitMask = 1;
                    continue;
                default:
                    // Any index other than 0 or -1, such as 1, goes to throwUnknownIndex.
                    ShapeSpec.throwUnknownIndex(index);
                    return null;
            }
        }
        decoder$.reset(descriptor2);
        // A mask of 0 at this point makes the constructor throw through throwMissingFields.
        return new ExamInstance(bitMask, taskId);
    }

    @Override
    public void serialize(EncoderOutput encoder, Object value) {
        ExamInstance obj = (ExamInstance) value;
        Descriptor descriptor2 = descriptor;
        ValueWriter encoder$ = encoder.beginWriting(descriptor2);
        ExamInstance.write$Self$BralafenAndroid_core(obj, encoder$, descriptor2);
        encoder$.writeStart(descriptor2);
    }
}
