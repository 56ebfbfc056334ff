/*
 * Reads and writes Attachment as three indexed elements: id, name and size, all required.
 * deserialize gathers the elements in any order into locals and records each as a bit. The
 * Attachment constructor rejects any mask that lacks one of them. serialize delegates to
 * Attachment.write$Self$BralafenAndroid_core, which writes all three without conditions.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializers;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.SyntheticDeclaration;
import unnamed.ValueWriter;

/**
 * Serializer for Attachment. Compiler-generated.
 */
@SyntheticDeclaration
public final class Attachment$$serializer implements GeneratedSerializer<Attachment> {
    public static final Attachment$$serializer INSTANCE = new Attachment$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.Attachment", INSTANCE, 3);
        // All three labels are marked false, matching the constructor's required mask of 7.
        frameState.addLabel("id", false);
        frameState.addLabel("name", false);
        frameState.addLabel("size", false);
        descriptor = frameState;
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.STRING;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, LongSerializers.LONG};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = Attachment$$serializer.descriptor;
        DataReader dataReader = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        long size = 0;
        // Bits 1, 2 and 4 mark id, name and size; a payload without size yields 3, and 3 & 7 ≠ 7
        // makes construction fail.
        int seenFields = 0;
        String id = null;
        String name = null;
        boolean readAll = true;
        while (readAll) {
            // Indices may come in any order and a repeat overwrites the earlier value; -1 stops
            // the loop.
            decodeElementIndex = dataReader.readLength(descriptor);
            if (decodeElementIndex == -1) {
                readAll = false;
            } else if (decodeElementIndex == 0) {
                id = dataReader.readString(descriptor, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                name = dataReader.readString(descriptor, 1);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                size = dataReader.readLong(descriptor, 2);
                seenFields |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 is passed to ShapeSpec.throwUnknownIndex.
                ShapeSpec.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        dataReader.reset(descriptor);
        // The arguments follow the constructor's order, with size before id and name, not the
        // element order.
        return new Attachment(seenFields, size, id, name);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Attachment attachment = (Attachment) value;
        SerialDescriptor descriptor = Attachment$$serializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        Attachment.write$Self$BralafenAndroid_core(attachment, writer, descriptor);
        writer.writeStart(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
