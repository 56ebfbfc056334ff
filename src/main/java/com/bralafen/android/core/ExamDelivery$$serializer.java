/*
 * Reads and writes ExamDelivery as a three-field structure: taskId at 0, kind at 1 and files at 2.
 * The files serializer is not held here. It comes from slot 2 of ExamDelivery.$childSerializers
 * through getValue, so childSerializers, deserialize and ExamDelivery's writer all draw it from
 * that one place. Decoding collects the fields and a presence mask, and then the ExamDelivery
 * constructor checks taskId and supplies defaults for kind and files.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.SerializerMarker;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DecoderInput;
import unnamed.EncoderOutput;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.Descriptor;
import unnamed.LazyValue;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.z52;

@SerializerMarker
public final class ExamDelivery$$serializer implements GeneratedSerializer<ExamDelivery> {
    /**
     * This field must stay above the static block, which passes INSTANCE to FrameState; if it
     * moved below, the block would see null.
     */
    public static final ExamDelivery$$serializer INSTANCE = new ExamDelivery$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.ExamDelivery", INSTANCE, 3);
        frameState.addLabel("taskId", false);
        // taskId carries false while kind and files carry true, which matches that only taskId
        // must be present when decoding.
        frameState.addLabel("kind", true);
        frameState.addLabel("files", true);
        descriptor = frameState;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public z52[] childSerializers() {
        // Slots 0 and 1 of $childSerializers are null, so only slot 2 is read, and the two string
        // fields use the built-in string serializer.
        LazyValue[] serializers = ExamDelivery.$childSerializers;
        return new z52[]{BuiltinSerializers.STRING, BuiltinSerializers.STRING, (z52) serializers[2].getValue()};
    }

    @Override
    public Object deserialize(DecoderInput decoder) {
        int index;
        boolean unfinishedField = true;
        String taskId = null;
        String kind = null;
        List files = null;
        Descriptor descriptor2 = descriptor;
        DataReader decoder$ = decoder.beginReading(descriptor2);
        LazyValue[] serializers = ExamDelivery.$childSerializers;
        int bitMask = 0;
        while (unfinishedField) {
            // Fields may come in any order or be missing, and -1 ends the loop.
            index = decoder$.readLength(descriptor2);
            switch (index) {
                case -1:
                    unfinishedField = false;
                    break;
                case 0:
                    taskId = decoder$.readString(descriptor2, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    kind = decoder$.readString(descriptor2, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    // The list decoded so far, or null the first time, is passed to readGroup
                    // together with the serializer from slot 2.
                    files = (List) decoder$.readGroup(descriptor2, 2, (z52) serializers[2].getValue(), files);
                    // The mask bits are 1 for taskId, 2 for kind and 4 for files; for example,
                    // taskId and files without kind give 5.
                    bitMask |= 4;
                    continue;
                default:
                    // An index above 2 goes to throwUnknownIndex; the return null is reached only
                    // if that call returns.
                    ShapeSpec.throwUnknownIndex(index);
                    return null;
            }
        }
        decoder$.reset(descriptor2);
        // The constructor checks the mask, so a missing taskId fails there rather than here.
        return new ExamDelivery(bitMask, taskId, kind, files);
    }

    @Override
    public void serialize(EncoderOutput encoder, Object value) {
        ExamDelivery obj = (ExamDelivery) value;
        Descriptor descriptor2 = descriptor;
        ValueWriter encoder$ = encoder.beginWriting(descriptor2);
        ExamDelivery.write$Self$BralafenAndroid_core(obj, encoder$, descriptor2);
        encoder$.writeStart(descriptor2);
    }
}
